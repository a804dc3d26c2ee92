/*
 * Fetches a settings JSON file by building its URL from the resolver's base address and path
 * parts, then issuing a GET with the given headers through the REST client.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

internal class SettingsFetcher(
    private val restClient: HttpClient2,
    private val networkResolver: NetworkResolver
) : UsercentricsSettingsApi {
    override suspend fun fetchSettings(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        headers: Map<String, String>
    ): HttpResponse {
        val url = buildUrl(settingsId, jsonFileVersion, jsonFileLanguage)
        return restClient.getSync2(url, headers)
    }

    /**
     * With settingsId abc, version latest and language en, the result ends in /abc/latest/en.json
     * after the base URL and settings path.
     */
    fun buildUrl(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String
    ): String = "${networkResolver.baseUrl}/${ApiPaths.instance.settingsPath()}/$settingsId/$jsonFileVersion/$jsonFileLanguage.json"
}
