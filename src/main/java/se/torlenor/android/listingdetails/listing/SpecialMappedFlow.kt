/*
 * A cold wrapper where each collect call starts a fresh collection of the source flow, routing
 * every value through a SpecialMappedCollector bound to the given view model.
 */
package se.torlenor.android.listingdetails.listing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMappedFlow(
    private val sourceFlow: Flow<Boolean>,
    private val viewModel: ListingViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect(SpecialMappedCollector(collector, viewModel))
    }
}
