/*
 * A Flow that maps wrapped searches to ListingSearch. Each collect subscribes to the upstream
 * again through a new ListingSearchMapCollector, so values keep upstream order and upstream
 * exceptions reach the caller.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import unnamed.ListingSearch
import unnamed.ListingSearchWrapper

class ListingSearchMapFlow(
    private val upstream: Flow<ListingSearchWrapper>
) : Flow<ListingSearch> {

    override suspend fun collect(collector: FlowCollector<ListingSearch>) {
        upstream.collect(
            ListingSearchMapCollector(collector)
        )
    }
}
