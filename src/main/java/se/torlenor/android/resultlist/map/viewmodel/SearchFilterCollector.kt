/*
 * Ignores a filter equal to the stored one. Otherwise it clears the cache, then either refetches
 * for the current view or recomputes polygon bounds, and stores the filter last so the comparisons
 * use the old one.
 */
package se.torlenor.android.resultlist.map.viewmodel

import se.torlenor.android.resultlist.map.SearchResultMapCache
import se.torlenor.android.root.SearchFilter

class SearchFilterCollector(private val model: SearchResultMapViewModel) {
    suspend fun emit(filter: SearchFilter) {
        if (model.searchFilter == filter) return
        SearchResultMapCache.clear()
        // The view is kept only when no reset, start source, expand-area change or geometry change
        // applies.
        if (!filter.resetBounds
            && filter.source != "Vid start"
            && !filter.listingSearch.hasExpandAreaChanged(model.searchFilter.listingSearch)
            && !filter.listingSearch.hasGeometriesChanged(model.searchFilter.listingSearch)
        ) {
            val boundingBox = model.currentMapBoundingBox.value
            val zoomLevel = model.zoomLevel.value
            model.getMapSearchResults(zoomLevel, boundingBox)
        } else {
            model.updatePolygonBounds(filter.listingSearch)
        }
        model.getGa4CustomParams()
        model.searchFilter = filter
    }
}
