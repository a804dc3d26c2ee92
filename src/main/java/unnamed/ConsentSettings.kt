/*
 * Groups consent styling, language, labels, the additional-consent flag and the chosen ad tech
 * provider ids.
 */
package unnamed

class ConsentSettings(
    val customization: ButtonStyle,
    val language: LanguageSettings,
    val labels: CookieConsentInfo,
    val isAdditionalConsentModeEnabled: Boolean,
    val selectedAdTechProvidersIds: List<Int>,
)
