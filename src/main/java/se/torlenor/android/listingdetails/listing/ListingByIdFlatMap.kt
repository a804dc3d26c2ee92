package se.torlenor.android.listingdetails.listing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import se.torlenor.android.listingdetails.data.repository.ListingRepository

internal class ListingByIdFlatMap(
    private val listingRepository: ListingRepository,
    private val viewModel: ListingViewModel,
) {
    /**
     * The Unit trigger value is ignored. Each trigger collects the repository's listing flow for
     * the view model's id, with up to 100 images.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        it: Unit
    ) = collector.emitAll(
        listingRepository.getListing(
            id = viewModel.listingId,
            imagesLimit = 100,
        )
    )
}
