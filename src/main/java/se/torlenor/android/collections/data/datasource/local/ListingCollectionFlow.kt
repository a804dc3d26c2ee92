/*
 * Narrows a stream of id-to-collection maps to the one collection under collectionId, delegating
 * each lookup to ListingCollectionFlowCollector.
 */
package se.torlenor.android.collections.data.datasource.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.models.ListingCollection

/**
 * Flow that filters the state of a [ListingCollection] for [collectionId].
 */
internal class ListingCollectionFlow(
    private val upstream: Flow<Map<String, ListingCollection?>>,
    private val collectionId: String
) : Flow<ListingCollection?> {
    override suspend fun collect(collector: FlowCollector<ListingCollection?>) {
        // Every upstream map yields one emission, null when the id is absent; repeats are not
        // deduplicated.
        upstream.collect(ListingCollectionFlowCollector(collector, collectionId))
    }
}
