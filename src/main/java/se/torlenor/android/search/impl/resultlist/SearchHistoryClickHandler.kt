/*
 * Forwards a tapped search-history entry to the view model's onSearchHistoryClick, unchanged.
 */
package se.torlenor.android.search.impl.resultlist

import unnamed.ListingSearch

class SearchHistoryClickHandler(
    private val model: ResultListViewModel
) : (ListingSearch) -> Unit {
    override operator fun invoke(listingSearch: ListingSearch) {
        model.onSearchHistoryClick(listingSearch)
    }
}
