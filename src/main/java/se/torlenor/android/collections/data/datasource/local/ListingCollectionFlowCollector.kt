package se.torlenor.android.collections.data.datasource.local

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.models.ListingCollection

/**
 * Filters a collection of [ListingCollection]s to the one stored under [collectionId].
 */
internal class ListingCollectionFlowCollector(
    private val downstream: FlowCollector<ListingCollection?>,
    private val collectionId: String
) : FlowCollector<Map<String, ListingCollection?>> {
    override suspend fun emit(value: Map<String, ListingCollection?>) {
        // Emits null both for a missing id and for an id stored as null; repeated equal values
        // still emit.
        downstream.emit(value[collectionId])
    }
}
