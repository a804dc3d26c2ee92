/*
 * Groups five label and string sets into one read-only holder, and only cookieInformationLabels
 * may be null.
 */
package unnamed

class CookieBannerLabels (
    val general: ConsentDialogStrings,
    val service: VendorDisclosure,
    val firstLayerButtonLabels: FirstLayerButtonLabels,
    val cookieInformationLabels: CookieInformationLabels?,
    val ariaLabels: ColorScheme2,
)
