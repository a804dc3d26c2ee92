/*
 * Pairs a ListingSearch with an AnalyticsScreen chosen by the caller, which becomes its Page
 * screen; it adds no bundled parameters.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen
import unnamed.ListingSearch

data class SaveSearchPage(
    val listingSearch: ListingSearch,
    val analyticsScreen: AnalyticsScreen,
) : Page {
    override val screen: AnalyticsScreen = analyticsScreen
}
