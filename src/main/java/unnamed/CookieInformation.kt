/*
 * Holds cookie and device-storage disclosure settings. Every field except cookieInformationLabels
 * is nullable, so readers must handle missing values.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

class CookieInformation(
    val cookieMaxAgeSeconds: Long?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
    val deviceStorage: ConsentDisclosureObject?,
    val usesCookies: Boolean?,
    val cookieRefresh: Boolean?,
    val cookieInformationLabels: CookieInformationLabels,
)
