/*
 * Abstracts one suspending HTTP call that takes request headers and returns the response.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

internal interface HttpRequester {
    suspend fun request(headers: Map<String, String>): HttpResponse
}
