/*
 * Turns drawn points into a map search. It clears the shared map cache, simplifies the points and
 * adds the resulting polygon as a geometry to the view model's listing search. It then fetches
 * price-labelled listings for the current bounds and zoom.
 */
package se.torlenor.android.resultlist.map.viewmodel

import com.google.android.gms.maps.model.LatLng
import bs.AppLogger
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.resultlist.map.SearchResultMapCache
import se.torlenor.android.resultlist.map.utils.SimplifyPolygon

class GeometrySearchLoader(
    private val points: List<LatLng>,
    private val model: SearchResultMapViewModel,
) {

    suspend fun load() {
        SearchResultMapCache.clear()
        val simplifyPolygon = SimplifyPolygon.simplify(points)
        // Fewer than three points cannot form a polygon, so nothing is fetched, though the cache
        // has already been cleared.
        if (simplifyPolygon.size < 3) return
        val geometry = model.createGeometryString(simplifyPolygon)
        val search = model.listingSearch.copy(geometries = model.listingSearch.geometries + geometry)

        model.searchResultMapRepository.fetchMapListings(
            model.searchType.value,
            MapExactPinLabel.PRICE,
            search,
            model.currentMapBoundingBox.value,
            model.zoomLevel.value
        ).onSuccess {
            // The drawn search is stored only after a successful fetch.
            model.updateDrawnListingSearchIfChanged(search)
            model.updatePolygonBounds(search)
        }.onFailure { error ->
            AppLogger.d(error)
        }
    }
}
