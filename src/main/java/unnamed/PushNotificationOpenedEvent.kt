/*
 * An analytics event for opening a push notification, with its text and type stored as event
 * properties.
 */
package unnamed

public class PushNotificationOpenedEvent() : AnalyticsEvent() {
    /**
     * The no-argument constructor leaves eventType and eventProperties as AnalyticsEvent sets
     * them.
     */
    public constructor(notificationText: String, notificationType: String) : this() {
        eventType = "Push Notification Opened"
        eventProperties = mutableMapOf(
            "Legal Purpose" to "analytics,reporting,marketing,personalization",
            "Notification Text" to notificationText,
            "Notification Type" to notificationType
        )
    }
}
