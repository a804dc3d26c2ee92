/*
 * Groups a button style, a language and consent texts together.
 */
package unnamed

class ConfigBundle(
    val customization: ButtonStyle,
    val language: Language,
    val labels: CookieConsentTexts
)
