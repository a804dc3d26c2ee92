/*
 * A sort handler whose callback always gets the stored item's search, taken from it as a
 * SearchHistoryCard.
 */
package se.torlenor.android.search.impl.resultlist

import unnamed.ListingSearch
import unnamed.ResultListItem
import unnamed.SearchHistoryCard

internal class SortSelectHandler(
    private val onSortSelected: (ListingSearch) -> Unit,
    private val item: ResultListItem
) : (ListingSearch) -> Unit {

    fun onSelect(sort: ListingSearch) {
        // The received sort argument is not read.
        onSortSelected((item as SearchHistoryCard).search)
    }

    override fun invoke(p1: ListingSearch) {
        onSelect(p1)
    }

}
