/*
 * Unwraps each ListingSearchWrapper to its listingSearch and forwards it downstream, one emission
 * per upstream value, with no filtering.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ListingSearch
import unnamed.ListingSearchWrapper

class ListingSearchMapCollector(
    private val downstream: FlowCollector<ListingSearch>
) : FlowCollector<ListingSearchWrapper> {

    override suspend fun emit(value: ListingSearchWrapper) {
        downstream.emit(value.listingSearch)
    }
}
