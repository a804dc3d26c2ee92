/*
 * Reports the notifications screen and the enable-notifications dialog to analytics. Dialog events
 * share one category. Showing the dialog has its own action, while the three ways of closing it
 * share one close action and differ by label and value. Screen views go through a separate
 * screen-view builder, using either the normal or the empty-state screen name.
 */
package se.torlenor.android.notifications

import se.torlenor.android.core.tracking.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Sent when the user declines in the dialog. Its value of -1 matches cancel and is the
     * opposite of the +1 sent on accept, so the value alone separates accepting from not
     * accepting.
     */
    fun disableNotificationsClicked() {
        analyticsTracker.createEventBuilder()
            .category(Category.NOTIFICATIONS)
            .action(Action.ENABLE_NOTIFICATIONS_DIALOG_CLOSED)
            .label(Label.NO_THANKS)
            .value(-1)
            .send()
    }

    fun enableNotificationsClicked() {
        analyticsTracker.createEventBuilder()
            .category(Category.NOTIFICATIONS)
            .action(Action.ENABLE_NOTIFICATIONS_DIALOG_CLOSED)
            .label(Label.NOTIFY_ME)
            .value(1)
            .send()
    }

    /**
     * Sent when the dialog is dismissed without a choice; NotificationPresenter only forwards this
     * call and leaves didPromptUser unset.
     */
    fun enableNotificationsDialogCanceled() {
        analyticsTracker.createEventBuilder()
            .category(Category.NOTIFICATIONS)
            .action(Action.ENABLE_NOTIFICATIONS_DIALOG_CLOSED)
            .label(Label.CANCEL)
            .value(-1)
            .send()
    }

    fun enableNotificationsDialogDisplayed() {
        analyticsTracker.createEventBuilder()
            .category(Category.NOTIFICATIONS)
            .action(Action.ENABLE_NOTIFICATIONS_DIALOG_DISPLAYED)
            .label(Label.ENABLE_NOTIFICATIONS)
            .send()
    }

    fun notificationsEmptyStateScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.NOTIFICATIONS_EMPTY_STATE)
            .send()
    }

    fun notificationsScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.NOTIFICATIONS)
            .send()
    }

    object Screen {
        const val NOTIFICATIONS = "Notiser"
        const val NOTIFICATIONS_EMPTY_STATE = "Notiser empty state"
    }

    object Category {
        const val NOTIFICATIONS = "Notiser"
    }

    object Action {
        const val ENABLE_NOTIFICATIONS_DIALOG_DISPLAYED = "Visning av modal"
        const val ENABLE_NOTIFICATIONS_DIALOG_CLOSED = "Stängning av modal"
    }

    object Label {
        const val ENABLE_NOTIFICATIONS = "Tillåt notiser"
        const val NOTIFY_ME = "Notifiera mig"
        const val CANCEL = "Avbryt"
        const val NO_THANKS = "Nej tack"
    }
}
