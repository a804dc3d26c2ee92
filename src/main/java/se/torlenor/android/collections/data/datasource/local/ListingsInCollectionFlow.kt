/*
 * Selects, from a stream of cache-key-to-items maps, the items cached for one collection, filter
 * set and sorting, via ListingsInCollectionFlowCollector.
 */
package se.torlenor.android.collections.data.datasource.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.apollo.type.ListingCollectionItemsStateFilter
import se.torlenor.android.domain.models.ListingCollectionItems

/**
 * Flow that filters the state of a [ListingCollectionItems] for [collectionId].
 */
internal class ListingsInCollectionFlow(
    private val upstream: Flow<Map<InMemoryListingCollectionCache.ListingCacheKey, ListingCollectionItems?>>,
    private val collectionId: String,
    private val showOnly: Set<ListingCollectionItemsStateFilter>,
    private val sorting: ListingCollectionItemsSorting
) : Flow<ListingCollectionItems?> {
    override suspend fun collect(collector: FlowCollector<ListingCollectionItems?>) {
        // Each map is looked up under a ListingCacheKey built from collectionId, showOnly and
        // sorting, emitting null when no entry matches that key.
        upstream.collect(ListingsInCollectionFlowCollector(collector, collectionId, showOnly, sorting))
    }
}
