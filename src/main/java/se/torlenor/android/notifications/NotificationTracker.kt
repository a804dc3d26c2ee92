/*
 * Sends one analytics event per displayed notification in the notifications category, with the
 * notification's message text as the label, so events can be grouped by message.
 */
package se.torlenor.android.notifications

import se.torlenor.android.core.tracking.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun notificationDisplayed(message: String) {
        analyticsTracker.createEventBuilder()
            .category(Category.NOTIFICATIONS)
            .action(Action.NOTIFICATION_DISPLAYED)
            .label(message)
            .send()
    }

    object Category {
        const val NOTIFICATIONS = "Notiser"
    }

    object Action {
        const val NOTIFICATION_DISPLAYED = "Visning av notis"
    }
}
