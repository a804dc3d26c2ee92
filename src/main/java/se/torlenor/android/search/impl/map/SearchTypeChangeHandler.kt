/*
 * Switches the map to a new search type, ignoring a repeat of the current one, then refetches
 * results for the current viewport.
 */
package se.torlenor.android.search.impl.map

import se.torlenor.android.search.data.models.SearchType
import se.torlenor.android.search.impl.map.data.cache.SearchResultMapCache

internal class SearchTypeChangeHandler(
    private val viewModel: SearchResultMapViewModel,
) {
    suspend operator fun invoke(type: SearchType) {
        if (type == viewModel.searchType.value) return

        viewModel.searchType.value = type
        // Cached map data and off-market pins are cleared before the refetch.
        SearchResultMapCache.clear()
        viewModel.offMarketSamplePins.value = listOf()
        val boundingBox = viewModel.currentMapBoundingBox.value
        val zoom = viewModel.zoomLevel.value
        viewModel.getMapSearchResults(zoom, boundingBox)
        viewModel.getGa4CustomParams()
    }
}
