/*
 * Describes a notification_interaction event tied to the outside-of-app page. It sends the
 * notification's text and category, and its type when one is given.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

import se.torlenor.android.common.analytics.model.AnalyticsScreen

data class NotificationInteractionEvent(
    val notificationText: String,
    val notificationType: String?,
    val notificationCategory: String,
) : AnalyticsEvent {

    /**
     * Fixed for every instance, whatever the notification data.
     */
    override val page = SimplePage(screen = AnalyticsScreen.OUTSIDE_OF_APP)

    override val name = "notification_interaction"

    override fun addBundleParameters(): Bundle = Bundle().apply {
        putStringWithGA4Limit("notification_text", notificationText)
        putStringWithGA4Limit("notification_category", notificationCategory)
        // A null type leaves the notification_type key out of the bundle entirely.
        notificationType?.let {
            putStringWithGA4Limit("notification_type", notificationType)
        }
    }
}
