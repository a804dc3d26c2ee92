/*
 * Applies a changed search type and ignores repeats. The type is stored before the cache is
 * cleared and results are refetched for the current bounds and zoom. getGa4CustomParams is called
 * last.
 */
package se.torlenor.android.resultlist.map.viewmodel

import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.resultlist.map.SearchResultMapCache

class SearchTypeCollector(private val model: SearchResultMapViewModel) {
    suspend fun emit(value: SearchType) {
        if (value == model.searchType.value) return
        model.searchType.value = value
        SearchResultMapCache.clear()
        val boundingBox = model.currentMapBoundingBox.value
        val zoomLevel = model.zoomLevel.value
        model.getMapSearchResults(zoomLevel, boundingBox)
        model.getGa4CustomParams()
    }
}
