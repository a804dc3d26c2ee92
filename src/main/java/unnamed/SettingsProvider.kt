/*
 * Exposes loaded settings data plus a suspending call that loads them from initialization
 * parameters.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters

internal interface SettingsProvider {

    val settings: NewSettingsData

    suspend fun loadSettings(settingsInitializationParameters: SettingsInitializationParameters)

}
