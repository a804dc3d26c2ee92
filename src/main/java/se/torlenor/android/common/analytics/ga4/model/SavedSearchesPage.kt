/*
 * A single Page with no state, fixed to the SAVED_SEARCHES screen and adding no parameters.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

data object SavedSearchesPage : Page {
    override val screen = AnalyticsScreen.SAVED_SEARCHES
}
