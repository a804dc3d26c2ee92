/*
 * Adds a drawn outline as an extra search geometry. The points are simplified and appended to the
 * view model's geometries, then map results are test-fetched with price labels. Only if that fetch
 * succeeds is the new listing search adopted and the bounds recomputed.
 */
package se.torlenor.android.search.impl.map

import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.search.impl.map.data.cache.SearchResultMapCache
import se.torlenor.android.search.impl.map.utils.SimplifyPolygon
import unnamed.Logger2

internal class PolygonSearch(
    private val points: List<LatLng>,
    private val viewModel: SearchResultMapViewModel,
) {
    suspend operator fun invoke() {
        SearchResultMapCache.clear()
        val simplifiedPolygon = SimplifyPolygon.simplify(points)
        // Fewer than three points cannot enclose an area, so nothing is fetched, although the
        // cache was already cleared.
        if (simplifiedPolygon.size < 3) return

        val geometry = viewModel.createGeometryString(simplifiedPolygon)
        val newListingSearch = viewModel.listingSearch.copy(geometries = viewModel.listingSearch.geometries + geometry)
        val boundingBox = viewModel.currentMapBoundingBox.value
        val zoom = viewModel.zoomLevel.value

        val result = viewModel.searchResultMapRepository.fetchMapResult(
            searchType = viewModel.searchType.value,
            labelType = MapExactPinLabel.PRICE,
            listingSearch = newListingSearch,
            boundingBox = boundingBox,
            zoomLevel = zoom,
        )
        // The fetched result itself is discarded; its success only decides whether the new
        // geometry is kept.
        if (result.isSuccess) {
            viewModel.updateDrawnListingSearchIfChanged(newListingSearch)
            viewModel.updatePolygonBounds(newListingSearch)
        }
        result.exceptionOrNull()?.let { exception ->
            Logger2.d(exception)
        }
    }
}
