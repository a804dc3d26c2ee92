/*
 * Holds cookie and device-storage disclosure values, all nullable except cookieInformationLabels.
 */
package unnamed

class CookieConsentInfo(
    val cookieMaxAgeSeconds: Long?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
    val usesCookies: Boolean?,
    val cookieRefresh: Boolean?,
    val cookieInformationLabels: CookieInformationLabels,
)
