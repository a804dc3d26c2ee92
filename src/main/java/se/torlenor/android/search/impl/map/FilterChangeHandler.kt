/*
 * Applies a new search filter to the map. A filter equal to the stored one is ignored. Otherwise
 * the map cache and off-market sample pins are reset, and either the polygon bounds are recomputed
 * or results are refetched for the current viewport. The analytics parameters are refreshed before
 * the new filter is stored.
 */
package se.torlenor.android.search.impl.map

import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.search.impl.map.data.cache.SearchResultMapCache
import unnamed.ListingSearch
import unnamed.SearchFilter

internal class FilterChangeHandler(
    private val viewModel: SearchResultMapViewModel,
) {
    suspend operator fun invoke(filter: SearchFilter) {
        if (filter == viewModel.searchFilter) return

        SearchResultMapCache.clear()
        viewModel.offMarketSamplePins.value = listOf()
        // Bounds are recomputed when the listing search is back to a default ListingSearch, when
        // the filter comes from START, or when its expand distance or geometries differ from the
        // stored filter's. In all other cases the viewport is kept.
        if (
            filter.isCleared() ||
            filter.origin == SearchOrigin.START ||
            filter.listingSearch.hasDifferentExpandLocationsDistance(viewModel.searchFilter.listingSearch) ||
            filter.listingSearch.hasDifferentGeometries(viewModel.searchFilter.listingSearch)
        ) {
            viewModel.updatePolygonBounds(filter.listingSearch)
        } else {
            val boundingBox = viewModel.currentMapBoundingBox.value
            val zoom = viewModel.zoomLevel.value
            viewModel.getMapSearchResults(zoom, boundingBox)
        }
        viewModel.getGa4CustomParams()
        // The filter is stored last, so every comparison above reads the previous filter.
        viewModel.searchFilter = filter
    }
}

private fun SearchFilter.isCleared() = listingSearch == ListingSearch()

private fun ListingSearch.hasDifferentExpandLocationsDistance(other: ListingSearch) =
    expandLocationsDistance != other.expandLocationsDistance

private fun ListingSearch.hasDifferentGeometries(other: ListingSearch) = geometries != other.geometries
