/*
 * Declares a suspending fetch of a settings configuration by id and version, sending the given
 * headers.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

interface SettingsConfigFetcher {
  suspend fun fetchConfig(settingsId: String, version: String, headers: Map<String, String>): HttpResponse
}
