/*
 * Exposes client properties for tracking, nearly all nullable. userId is the only one callers can
 * change.
 */
package unnamed

interface TrackingClientInfo {
    val useragent: String?
    val useContextResourcesScreenResolution: Boolean
    val screenResolution: ScreenResolution?
    val screenViewPort: ScreenResolution?
    val colorDepth: Int?
    val timezone: String?
    val language: String?
    val ipAddress: String?
    var userId: String?
    val domainUserId: String?
    val networkUserId: String?
}
