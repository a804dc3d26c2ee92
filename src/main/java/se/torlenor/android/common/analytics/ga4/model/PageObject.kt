/*
 * Defines fixed GA4 page entries as singleton objects, each tied to one constant analytics screen.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

sealed class PageObject : Page {
    /** A single GA4 [Page] entry. */
    data object SettingsPage : PageObject() {
        override val screen: AnalyticsScreen = AnalyticsScreen.SETTINGS
    }
}
