/*
 * Declares a suspending fetch of settings for one language with caller-supplied headers, returning
 * the HTTP response.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

internal interface TranslationFetcher {
    suspend fun fetchSettings(
        language: String,
        headers: Map<String, String>
    ): HttpResponse
}
