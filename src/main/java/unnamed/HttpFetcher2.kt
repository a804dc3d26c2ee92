/*
 * Abstracts a synchronous fetch of one URL into a Usercentrics HttpResponse.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

interface HttpFetcher2 {
    fun fetch(url: String): HttpResponse
}
