/*
 * Declares a suspending fetch for a language and a list of consent templates, sending extra
 * headers and returning the raw HTTP response.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

internal interface ServicesFetcher {
    suspend fun fetch(
        language: String,
        services: List<BasicConsentTemplate>,
        headers: Map<String, String>,
    ): HttpResponse
}
