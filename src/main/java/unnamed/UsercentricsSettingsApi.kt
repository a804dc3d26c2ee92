/*
 * Declares a suspending settings fetch by id, file version and language that returns the raw HTTP
 * response.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

interface UsercentricsSettingsApi {
    suspend fun fetchSettings(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        headers: Map<String, String>
    ): HttpResponse
}
