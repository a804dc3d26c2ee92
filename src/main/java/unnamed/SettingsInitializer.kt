/*
 * Declares a suspending step that initializes settings from SDK parameters.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters

interface SettingsInitializer {
    suspend fun initialize(settingsInitParameters: SettingsInitializationParameters): kotlin.b<InitializedSettings>
}
