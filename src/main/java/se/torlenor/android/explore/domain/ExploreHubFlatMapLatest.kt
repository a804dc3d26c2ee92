/*
 * Turns the repository's wrapped searches into a ListingSearch stream for the collector, putting a
 * default Listing-type search first.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.ListingSearch

class ExploreHubFlatMapLatest(
    private val exploreHubUseCase: ExploreHubUseCase
) {

    /**
     * Collects the repository's searches as ListingSearch values, with a default search emitted
     * from the onStart block.
     */
    suspend operator fun invoke(collector: FlowCollector<ListingSearch>, value: Unit) {
        collector.emitAll(
            ListingSearchMapFlow(exploreHubUseCase.exploreHubRepository.listingSearches())
                .onStart { emit(emitDefaultSearch()) }
                .distinctUntilChanged()
        )
    }

    private fun emitDefaultSearch() = ListingSearch(
        type = ObjectType.Listing
    )
}
