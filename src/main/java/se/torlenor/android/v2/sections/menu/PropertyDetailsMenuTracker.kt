/*
 * Sends analytics events from the property page menu through the injected AnalyticsTracker; each
 * method builds one event from the nested constant objects and sends it at once. Login,
 * account-creation, favorite and share events first apply the caller's TrackingConfigs to the
 * builder, while notification modal events take none. The three dismiss methods all go through
 * trackNotificationModalClose and differ only in label and value.
 */
package se.torlenor.android.v2.sections.menu

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyDetailsMenuTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
) {


    /**
     * Session events set both category and the PROPERTY_PAGE label on top of the configs.
     */
    fun trackSuccessfulLogin(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .category(Category.SESSION)
            .action(Action.LOGIN_SUCCESSFUL)
            .label(Label.PROPERTY_PAGE)
            .send()
    }

    fun trackAccountCreated(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .category(Category.SESSION)
            .action(Action.REGISTER_ACCOUNT_SUCCESSFUL)
            .label(Label.PROPERTY_PAGE)
            .send()
    }

    /**
     * Favorite and share events set only the action here; any other fields come from what configs
     * apply.
     */
    fun trackFavoriteSave(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.FAVORITE_SAVE)
            .send()
    }

    fun trackFavoriteRemove(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.FAVORITE_REMOVE)
            .send()
    }

    fun trackFavoriteAttempt(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.FAVORITE_ATTEMPT)
            .send()
    }

    /**
     * Common path for modal-close events: label names the chosen option and value carries its
     * sign, so trackNotificationPositiveDismiss sends "Notifiera mig" with 1.
     */
    fun trackNotificationModalClose(label: String, value: Long) {
        analyticsTracker.createEventBuilder()
            .category(Category.NOTIFICATION)
            .action(Action.NOTIFICATION_CLOSE_MODAL)
            .label(label)
            .value(value)
            .send()
    }

    /**
     * Sends NOTIFICATION_DISMISS_NEGATIVE (-1) as well, so it differs from the negative dismiss
     * only by the NOTIFICATION_CANCEL label.
     */
    fun trackNotificationNeutralDismiss() {
        trackNotificationModalClose(Label.NOTIFICATION_CANCEL, Value.NOTIFICATION_DISMISS_NEGATIVE)
    }


    fun trackNotificationNegativeDismiss() {
        trackNotificationModalClose(
            Label.NOTIFICATION_DO_NOT_NOTIFY,
            Value.NOTIFICATION_DISMISS_NEGATIVE
        )
    }


    fun trackNotificationPositiveDismiss() {
        trackNotificationModalClose(
            Label.NOTIFICATION_NOTIFY_ME,
            Value.NOTIFICATION_DISMISS_POSITIVE
        )
    }

    /**
     * The show event uses value 0, between the -1 and 1 sent on dismissal.
     */
    fun trackNotificationPromptShow() {
        analyticsTracker.createEventBuilder()
            .category(Category.NOTIFICATION)
            .action(Action.NOTIFICATION_SHOW_MODAL)
            .label(Label.NOTIFICATION_ENABLE)
            .value(Value.NOTIFICATION_SHOW)
            .send()
    }

    fun trackSharedProperty(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.SHARE_OBJECT)
            .send()
    }

    /**
     * These strings are sent verbatim as event fields, so editing them changes the reported data.
     */
    object Category {
        const val SESSION = "Mitt Torlenor"
        const val NOTIFICATION = "Notiser"
    }

    object Action {
        const val LOGIN_SUCCESSFUL = "Lyckad inloggning"
        const val REGISTER_ACCOUNT_SUCCESSFUL = "Skapat konto"
        const val FAVORITE_SAVE = "Klick på spara objekt"
        const val FAVORITE_REMOVE = "Klick på ta bort sparat objekt"
        const val SHARE_OBJECT = "Klick på dela objekt"
        const val FAVORITE_ATTEMPT = "Klick på spara objekt men var inte inloggad"

        // Notification modal
        const val NOTIFICATION_SHOW_MODAL = "Visning av modal"
        const val NOTIFICATION_CLOSE_MODAL = "Stängning av modal"


    }

    object Label {
        const val PROPERTY_PAGE = "Objektsida"
        const val NOTIFICATION_ENABLE = "Tillåt notiser"
        const val NOTIFICATION_CANCEL = "Avbryt"
        const val NOTIFICATION_DO_NOT_NOTIFY = "Nej tack"
        const val NOTIFICATION_NOTIFY_ME = "Notifiera mig"
    }

    /**
     * Event values: 0 on show, -1 for cancel and do-not-notify, 1 for notify-me.
     */
    object Value {
        const val NOTIFICATION_SHOW = 0L
        const val NOTIFICATION_DISMISS_NEGATIVE = -1L
        const val NOTIFICATION_DISMISS_POSITIVE = 1L
    }
}
