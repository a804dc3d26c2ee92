package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Resource
import unnamed.SellersPageContent

/**
 * Key and variant are fixed at construction, so every invocation fetches the same page.
 */
class FetchSellersPageFlow(
    private val exploreHubUseCase: ExploreHubUseCase,
    private val sellersPageKey: String,
    private val sellersPageVariant: String
) {
    // Emits the fetched sellers page content as a success, or anything thrown while fetching as an error.
    suspend operator fun FlowCollector<Resource<SellersPageContent>>.invoke() {
        // The fetch completes before emit runs, so collectors receive nothing until it returns.
        // Exactly one value is emitted.
        emit(
            value =
                kotlin.runCatching {
                    exploreHubUseCase.sellersPageRepository.fetchSellersPageContent(sellersPageKey, sellersPageVariant)
                }.fold(
                    onSuccess = { content -> Resource.Success(content) },
                    onFailure = { Resource.Error(it) },
                ),
        )
    }
}
