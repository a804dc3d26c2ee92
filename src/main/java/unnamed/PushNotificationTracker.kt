/*
 * Injectable tracker that sends a push notification's text and type to the Amplitude push wrapper
 * on each call.
 */
package unnamed

import javax.inject.Inject

class PushNotificationTracker @Inject constructor(val analyticsProvider: AnalyticsComponent) {

    fun trackPushNotification(notificationText: String, notificationType: String) {
        analyticsProvider.amplitudeTracker.getPushWrapper()
            .trackEvent(notificationText, notificationType)
    }
}
