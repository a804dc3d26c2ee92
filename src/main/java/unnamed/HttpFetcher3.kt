/*
 * Declares a suspending fetch that takes a language and request headers and returns an HTTP
 * response.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

internal interface HttpFetcher3 {
    suspend fun fetch(language: String, headers: Map<String, String>): HttpResponse
}
