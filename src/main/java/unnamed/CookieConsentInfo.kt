/*
 * Holds consent text: a vendors-outside-EU string plus two label groups.
 */
package unnamed

class CookieConsentInfo(
    val vendorsOutsideEU: String,
    val nonTCFLabels: CookieConsentTexts,
    val cookieInformation: CookieInformationLabels,
)
