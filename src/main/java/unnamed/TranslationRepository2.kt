/*
 * Downloads the translation file for a language through restClient and returns the HttpResponse as
 * received.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

class TranslationRepository2(
    @JvmField val restClient: HttpClient2,
    @JvmField val networkResolver: NetworkResolver
): TranslationFetcher {
    /**
     * For the language "de" this yields "<baseUrl>/translations/translations-de.json".
     */
    fun buildTranslationUrl(language: String) =
        "${networkResolver.baseUrl}/translations/translations-$language.json"

    override suspend fun fetchTranslations(
        language: String,
        headers: Map<String, String>
    ): HttpResponse = with(restClient.getSync2(buildTranslationUrl(language), headers)) {
        this
    }
}
