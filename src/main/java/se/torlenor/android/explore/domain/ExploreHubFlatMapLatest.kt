package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.d0
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.v
import unnamed.ListingSearch
import unnamed.qba

class ExploreHubFlatMapLatest(
    private val exploreHubUseCase: ExploreHubUseCase
) {

    /**
     * Collects the repository's searches as ListingSearch values, with a default search emitted
     * from the d0 block.
     */
    suspend operator fun invoke(collector: qba<ListingSearch>, value: Unit) {
        collector.emitAll(
            ListingSearchMapFlow(exploreHubUseCase.exploreHubRepository.listingSearches())
                .d0 { emit(emitDefaultSearch()) }
                .v()
        )
    }

    /**
     * Default search with only its type set to Listing.
     */
    private fun emitDefaultSearch() = ListingSearch(
        type = ObjectType.Listing
    )
}
