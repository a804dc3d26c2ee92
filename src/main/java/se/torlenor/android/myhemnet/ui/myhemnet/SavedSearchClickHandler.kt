/*
 * On a saved-search tap, records the search click for analytics first, then passes that search to
 * the fragment's openSavedSearchActivity.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import se.torlenor.android.core.network.dtos.ListingSearch

internal class SavedSearchClickHandler(private val fragment: MyTorlenorFragment) : (ListingSearch) -> Unit {
    override fun invoke(it: ListingSearch) {
        fragment.ga4SearchHistoryTracker.trackSearchClick()
        fragment.openSavedSearchActivity(it)
    }
}
