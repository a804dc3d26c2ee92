/*
 * Reports analytics for the account settings screen through an injected AnalyticsTracker: one
 * screen view and several choice and click events. Every event uses the same category. Each method
 * takes a fresh builder from the tracker, fills it and calls send, so the methods keep no state
 * and can be called in any order on the single shared instance.
 */
package se.torlenor.android.settings

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.settings.SettingsEvents.ACTION_ALLOW_NOTIFICATIONS
import se.torlenor.android.settings.SettingsEvents.ACTION_HELP_CLICKED
import se.torlenor.android.settings.SettingsEvents.ACTION_LOGOUT_CLICKED
import se.torlenor.android.settings.SettingsEvents.ACTION_OPEN_LICENSES_CLICKED
import se.torlenor.android.settings.SettingsEvents.ACTION_POLICIES_CLICKED
import se.torlenor.android.settings.SettingsEvents.ACTION_RATE_APP_CLICKED
import se.torlenor.android.settings.SettingsEvents.ACTION_SET_MAP_SYMBOL
import se.torlenor.android.settings.SettingsEvents.ACTION_SET_MAP_TYPE
import se.torlenor.android.settings.SettingsEvents.CATEGORY_MY_ACCOUNT
import se.torlenor.android.settings.SettingsEvents.LABEL_ALLOW_NOTIFICATIONS
import se.torlenor.android.settings.SettingsEvents.LABEL_DISALLOW_NOTIFICATIONS
import se.torlenor.android.settings.SettingsEvents.SCREEN_NAME_MY_ACCOUNT

@Singleton
class SettingsTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Screen views go through a separate builder from events and carry only the screen name.
     */
    fun trackScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(SCREEN_NAME_MY_ACCOUNT)
            .send()
    }

    /**
     * The label is passed through unchanged, so the caller decides how a chosen map type is named.
     * An empty string is sent as given.
     */
    fun trackMapType(label: String) {
        analyticsTracker.createEventBuilder()
            .category(CATEGORY_MY_ACCOUNT)
            .action(ACTION_SET_MAP_TYPE)
            .label(label)
            .send()
    }


    /**
     * Same shape as trackMapType, but under the map-symbol action.
     */
    fun trackMapSymbol(label: String) {
        analyticsTracker.createEventBuilder()
            .category(CATEGORY_MY_ACCOUNT)
            .action(ACTION_SET_MAP_SYMBOL)
            .label(label)
            .send()
    }

    /**
     * Pairs with trackDisallowNotifications. Both use ACTION_ALLOW_NOTIFICATIONS, and only the
     * label tells the on event from the off event.
     */
    fun trackAllowNotifications() {
        analyticsTracker.createEventBuilder()
            .category(CATEGORY_MY_ACCOUNT)
            .action(ACTION_ALLOW_NOTIFICATIONS)
            .label(LABEL_ALLOW_NOTIFICATIONS)
            .send()
    }

    fun trackDisallowNotifications() {
        analyticsTracker.createEventBuilder()
            .category(CATEGORY_MY_ACCOUNT)
            .action(ACTION_ALLOW_NOTIFICATIONS)
            .label(LABEL_DISALLOW_NOTIFICATIONS)
            .send()
    }


    /**
     * This and the remaining click events set no label, only category and action.
     */
    fun trackRateAppClicked() {
        analyticsTracker.createEventBuilder()
            .category(CATEGORY_MY_ACCOUNT)
            .action(ACTION_RATE_APP_CLICKED)
            .send()
    }

    fun trackHelpClicked() {
        analyticsTracker.createEventBuilder()
            .category(CATEGORY_MY_ACCOUNT)
            .action(ACTION_HELP_CLICKED)
            .send()
    }

    fun trackPoliciesClicked() {
        analyticsTracker.createEventBuilder()
            .category(CATEGORY_MY_ACCOUNT)
            .action(ACTION_POLICIES_CLICKED)
            .send()
    }

    fun trackOpenLicensesClicked() {
        analyticsTracker.createEventBuilder()
            .category(CATEGORY_MY_ACCOUNT)
            .action(ACTION_OPEN_LICENSES_CLICKED)
            .send()
    }

    fun trackLogoutClicked() {
        analyticsTracker.createEventBuilder()
            .category(CATEGORY_MY_ACCOUNT)
            .action(ACTION_LOGOUT_CLICKED)
            .send()
    }

}
