package se.torlenor.android.explore.domain

import unnamed.ListingSearch
import unnamed.ListingSearchWrapper
import unnamed.pba
import unnamed.qba

/**
 * Each collect call collects upstream again, unwrapping every ListingSearchWrapper to its
 * listingSearch.
 */
class ListingSearchMapFlow(
    private val upstream: pba<ListingSearchWrapper>
) : pba<ListingSearch> {

    override suspend fun collect(collector: qba<ListingSearch>) {
        upstream.collect(
            ListingSearchMapCollector(collector)
        )
    }
}
