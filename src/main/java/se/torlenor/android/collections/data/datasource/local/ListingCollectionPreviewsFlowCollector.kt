package se.torlenor.android.collections.data.datasource.local

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.models.ListingCollectionPreview

/**
 * Collects and transforms the current values in the cache from a map into a list,
 * using the map values. Emits null when the map has no values.
 */
internal class ListingCollectionPreviewsFlowCollector(
    private val downstream: FlowCollector<List<ListingCollectionPreview?>?>
) : FlowCollector<Map<String, ListingCollectionPreview?>> {
    override suspend fun emit(value: Map<String, ListingCollectionPreview?>) {
        // An empty map gives null rather than an empty list; null values stay as entries, in map
        // iteration order.
        val previews = if (!value.values.isEmpty()) value.values.toList() else null
        downstream.emit(previews)
    }
}
