/*
 * Contract the root presenter drives: toolbar text, hit counts for tab index 0 to 2, and
 * navigation to search.
 */
package se.torlenor.android.root

import se.torlenor.android.common.ui.customviews.StandardView
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Survey

interface RootView : StandardView {
    fun launchSurveyActivity(survey: Survey): Boolean
    fun updateSearchToolbar(listingSearch: ListingSearch)
    fun updateSearchHits(hitsCount: Int, tabIndex: Int)
    fun navigateToSearch(listingSearch: ListingSearch, showKeyboard: Boolean)
}
