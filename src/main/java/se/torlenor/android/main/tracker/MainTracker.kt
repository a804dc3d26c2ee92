/*
 * Sends app-lifecycle and notification analytics events through an injected AnalyticsTracker, and
 * the injector shares it as a singleton. Each track method builds a fresh event from the nested
 * Category and Action constants, adds a label in one case, and sends it. resetTrackingSession only
 * forwards to the tracker's session reset.
 */
package se.torlenor.android.main.tracker

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class MainTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    fun resetTrackingSession() {
        analyticsTracker.resetSession()
    }

    fun trackAppActivityBackground() {
        analyticsTracker.createEventBuilder()
            .category(Category.APP_ACTIVITY)
            .action(Action.APP_BACKGROUND)
            .send()
    }

    fun trackAppActivityForeground() {
        analyticsTracker.createEventBuilder()
            .category(Category.APP_ACTIVITY)
            .action(Action.APP_FOREGROUND)
            .send()
    }

    fun trackAppActivityStarted() {
        analyticsTracker.createEventBuilder()
            .category(Category.APP_ACTIVITY)
            .action(Action.APP_STARTED)
            .send()
    }

    /**
     * The notification type is sent unchanged as the event label, so the caller decides its
     * wording.
     */
    fun trackNotificationClicked(notificationType: String) {
        analyticsTracker.createEventBuilder()
            .category(Category.NOTIFICATIONS)
            .action(Action.NOTIFICATION_CLICKED)
            .label(notificationType)
            .send()
    }

    /**
     * Category and action strings are sent verbatim as event values, so editing one changes what
     * the analytics backend receives.
     */
    object Category {
        const val APP_ACTIVITY = "Appaktivitet"
        const val NOTIFICATIONS = "Notiser"
    }

    object Action {
        const val APP_STARTED = "Appen startade"
        const val APP_BACKGROUND = "Till bakgrund"
        const val APP_FOREGROUND = "Tillbaka från bakgrund"
        const val NOTIFICATION_CLICKED = "Klick på notis"
    }
}
