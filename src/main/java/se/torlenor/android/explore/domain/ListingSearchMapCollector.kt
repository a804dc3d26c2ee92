package se.torlenor.android.explore.domain

import unnamed.ListingSearch
import unnamed.ListingSearchWrapper
import unnamed.qba

class ListingSearchMapCollector(
    private val downstream: qba<ListingSearch>
) : qba<ListingSearchWrapper> {

    /**
     * Forwards each upstream value once, in order, with no filtering.
     */
    override suspend fun emit(value: ListingSearchWrapper) {
        downstream.emit(value.listingSearch)
    }
}
