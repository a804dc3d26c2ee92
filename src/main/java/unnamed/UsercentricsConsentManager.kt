/*
 * Exposes consent framework flags and settings, an initialization step that reports success or
 * failure as a Result, and calls to list the selected ad tech providers and to clear consents.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters

/**
 * Manages every information from Usercentrics SDK.
 */
public interface UsercentricsConsentManager {
    public val isTCFEnabled: Boolean
    public val isCCPAEnabled: Boolean
    public val isAdditionalConsentModeEnabled: Boolean
    public val CCPAIABAgreementExists: Boolean?

    public var settings: ConsentSettings

    public suspend fun initSettings(
        settingsInitParameters: SettingsInitializationParameters,
    ): kotlin.Result<Unit>

    public fun selectedAdTechProviders(): List<Int>
    public fun clearConsents()
}
