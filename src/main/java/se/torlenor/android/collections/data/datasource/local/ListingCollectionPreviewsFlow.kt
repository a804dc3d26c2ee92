package se.torlenor.android.collections.data.datasource.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.models.ListingCollectionPreview

/**
 * Flow that fetches the values stored in the cache, or null when there are none.
 */
internal class ListingCollectionPreviewsFlow(
    private val upstream: Flow<Map<String, ListingCollectionPreview?>>
) : Flow<List<ListingCollectionPreview?>?> {
    override suspend fun collect(collector: FlowCollector<List<ListingCollectionPreview?>?>) {
        // Each upstream map becomes one emitted list, or null when the map is empty, for every
        // collection.
        upstream.collect(ListingCollectionPreviewsFlowCollector(collector))
    }
}
