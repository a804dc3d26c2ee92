/*
 * Suspending fetch of UsercentricsSettings from initialization parameters, plus a check of whether
 * the settings etag changed.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

interface SettingsFetcher3 {
    suspend fun fetchSettings(settingsInitializationParameters: SettingsInitializationParameters): UsercentricsSettings
    fun getSettingsEtagChanged(): Boolean
}
