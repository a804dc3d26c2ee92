/*
 * Hands every analytics event unchanged to the wrapped Usercentrics API's track method.
 */
package unnamed

internal class UsercentricsTracker(
    private val usercentricsSDK: UsercentricsApi,
) : AnalyticsTracker {
    override fun track(event: AnalyticsEvent) {
        usercentricsSDK.track(event)
    }
}
