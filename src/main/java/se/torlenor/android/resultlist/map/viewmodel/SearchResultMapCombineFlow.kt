/*
 * Builds the map screen state from seven flows, which are read by position and combined into one
 * value each time any of them emits. Each state also reads the view model's polygons and search
 * filter at that moment, and the camera is always fixed to CENTER_OF_SWEDEN_CAMERA.
 */
package se.torlenor.android.resultlist.map.viewmodel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.mapsearch.ga4CustomParams.Ga4CustomParams
import se.torlenor.android.maps.MapMarkersRepresentation
import se.torlenor.android.resultlist.map.utils.toLatLngBounds
import se.torlenor.android.ui.components.map.MapTypeOption
import xs.SearchBounds

@Suppress("UNCHECKED_CAST")
internal class SearchResultMapCombineFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: SearchResultMapViewModel
) : Flow<SearchResultMapState> {
    override suspend fun collect(collector: FlowCollector<SearchResultMapState>) {
        // The flows array must hold at least seven flows in exactly this order. A value of the
        // wrong type makes its unchecked cast fail, and nothing is emitted until every flow has
        // produced a value.
        combine(*flows) { objects ->
            val searchBounds: SearchBounds? = objects[0] as SearchBounds?
            val ids: ImmutableList<String> = objects[1] as ImmutableList<String>
            val searchType: SearchType = objects[2] as SearchType
            // The fourth flow carries an ordinal, so 0 selects the first MapTypeOption; an ordinal
            // outside entries throws.
            val markerType: MapTypeOption = MapTypeOption.entries[objects[3] as Int]
            val mapMarkersRepresentation: MapMarkersRepresentation =
                objects[4] as MapMarkersRepresentation
            val isCameraCenterUpdated: Boolean = objects[5] as Boolean
            val ga4CustomParams: Ga4CustomParams = objects[6] as Ga4CustomParams

            // The listing search is read from the view model's current filter, so a filter change
            // on its own does not cause a new state.
            SearchResultMapState(
                mapMarkersRepresentation = mapMarkersRepresentation,
                latLngBounds = searchBounds?.boundingBox?.toLatLngBounds(),
                polygons = viewModel.getPolygons(searchBounds),
                ids = ids,
                searchType = searchType,
                isCameraCenterUpdated = isCameraCenterUpdated,
                markerTypeOption = markerType,
                centerPosition = CENTER_OF_SWEDEN_CAMERA,
                listingSearch = viewModel.searchFilter.toListingSearch(),
                ga4CustomParams = ga4CustomParams,
            )
        }.collect(collector)
    }
}
