/*
 * Unpacks the latest values of six combined flows by position and emits one marker representation
 * built from them.
 */
package se.torlenor.android.resultlist.map.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.maps.GroundOverlayState
import se.torlenor.android.maps.MapMarkersRepresentation
import se.torlenor.android.maps.getMapMarkerRepresentation
import xs.SearchResponse

class MapMarkerCombineTransform {

    @Suppress("UNCHECKED_CAST")
    suspend fun transform(
        collector: FlowCollector<MapMarkersRepresentation>,
        values: Array<Any?>,
    ) {
        // Slots are read by index, so the flows array must list the response, results, saved ids,
        // search type, zoom and overlay state in this order. Any other order makes a cast throw.
        val searchResponse = values[0] as SearchResponse
        val searchResults = values[1] as List<Nothing>
        val savedListingIds = values[2] as Set<String>
        val searchType = values[3] as SearchType
        val zoomLevel = values[4] as Int
        val groundOverlayState = values[5] as GroundOverlayState

        val markersRepresentation = getMapMarkerRepresentation(
            searchType,
            zoomLevel,
            searchResponse,
            savedListingIds,
            searchResults,
            groundOverlayState
        )

        collector.emit(markersRepresentation)
    }
}
