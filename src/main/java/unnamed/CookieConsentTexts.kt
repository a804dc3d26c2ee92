/*
 * Bundles four read-only text groups that callers pass around together.
 */
package unnamed

class CookieConsentTexts(
    val general: ConsentDialogStrings,
    val service: VendorDisclosure,
    val ariaLabels: ColorScheme2,
    val cookieInformation: CookieInformationLabels
)
