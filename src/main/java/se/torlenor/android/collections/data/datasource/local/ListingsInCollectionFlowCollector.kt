package se.torlenor.android.collections.data.datasource.local

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.apollo.type.ListingCollectionItemsStateFilter
import se.torlenor.android.domain.models.ListingCollectionItems

/**
 * Filters the values emitted by the internal [Map] of cache keys and [ListingCollectionItems]
 * to the current value that matches the filters for [collectionId].
 */
internal class ListingsInCollectionFlowCollector(
    private val downstream: FlowCollector<ListingCollectionItems?>,
    private val collectionId: String,
    private val showOnly: Set<ListingCollectionItemsStateFilter>,
    private val sorting: ListingCollectionItemsSorting
) : FlowCollector<Map<InMemoryListingCollectionCache.ListingCacheKey, ListingCollectionItems?>> {
    override suspend fun emit(value: Map<InMemoryListingCollectionCache.ListingCacheKey, ListingCollectionItems?>) {
        // The key is rebuilt from all three filters, so an entry for the same id under another
        // showOnly set or sorting is not returned; null when nothing matches.
        downstream.emit(value[InMemoryListingCollectionCache.ListingCacheKey(collectionId, showOnly, sorting)])
    }
}
