package se.torlenor.android.search.impl.map

import se.torlenor.android.search.data.models.SearchType
import unnamed.BoundingBox

/**
 * Fetches off-market sample pins for the given bounding box and zoom level.
 *
 * Only fetches when [viewModel.offMarketPinsEnabled] is on AND
 * search type is not [SearchType.Sold]. Otherwise resets off-market pins to empty list.
 *
 * Delegates to [viewModel.fetchOffMarketPins] when the search type allows it.
 */
internal class FetchOffMarketPins(
    private val viewModel: SearchResultMapViewModel,
    private val boundingBox: BoundingBox,
    private val zoomLevel: Int,
) {
    suspend operator fun invoke() {
        // Sold searches never show off-market pins. Resetting to an empty list stops pins from an
        // earlier search type from staying visible.
        if (viewModel.offMarketPinsEnabled.value && viewModel.searchType.value != SearchType.Sold) {
            viewModel.fetchOffMarketPins(boundingBox, zoomLevel)
        } else {
            viewModel.offMarketSamplePins.value = emptyList()
        }
    }
}
