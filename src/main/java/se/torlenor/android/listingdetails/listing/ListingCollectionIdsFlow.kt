/*
 * Turns each upstream map of ids keyed by listing id into the entry for the view model's listingId
 * as a persistent list, emitting null whenever that key is missing.
 */
package se.torlenor.android.listingdetails.listing

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListingCollectionIdsFlow(
    private val upstream: Flow<Map<String, Set<String>>>,
    private val viewModel: ListingViewModel
) : Flow<PersistentList<String>?> {
    override suspend fun collect(collector: FlowCollector<PersistentList<String>?>) {
        upstream.collect {
            collector.emit(it[viewModel.listingId]?.toPersistentList())
        }
    }
}
