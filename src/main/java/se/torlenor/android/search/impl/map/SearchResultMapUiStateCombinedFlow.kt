/*
 * Builds the search result map's UI state from nine input flows read by position, then writes
 * saved collection ids into listing cards. Once every input has emitted at least once, each new
 * emission from any input makes combineTransform read the latest values in array order, cast them
 * to their expected types and emit one SearchResultMapUiState. The polygons and current search
 * filter come from the view model at that moment, so they are read fresh per emission rather than
 * arriving as inputs.
 */
package se.torlenor.android.search.impl.map

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.android.ui.components.map.MapTypeOption
import se.torlenor.mapsui.models.MapMarkers
import se.torlenor.mapsui.models.toLatLngBounds

/**
 * Combines map inputs into a single SearchResultMapUiState flow.
 *
 * @param flows Array holding search bounds, grouped cards, search type, map type option ordinal,
 * exact pin label, map markers, listing card selection flag, snapshot analytics params,
 * and saved listing id to collection ids.
 */
internal class SearchResultMapUiStateCombinedFlow(
    private val flows: Array<out Flow<*>>,
    private val viewModel: SearchResultMapViewModel,
) : Flow<SearchResultMapUiState> {
    override suspend fun collect(collector: FlowCollector<SearchResultMapUiState>) {
        // The flows array must follow the index order below; a reordered or shorter array fails
        // with a cast or index error only when values arrive.
        combineTransform<Any?, SearchResultMapUiState>(*flows) { values ->
            val searchBounds = values[0] as MapBounds?
            val grouped = values[1] as List<Card>
            val searchType = values[2] as SearchType
            // Used to index MapTypeOption.entries below, so an ordinal outside that range throws.
            val mapTypeOrdinal = values[3] as Int
            val pinLabel = values[4] as MapExactPinLabel
            val mapMarkers = values[5] as MapMarkers
            val listingCardSelected = values[6] as Boolean
            val snapshotParams = values[7] as AnalyticsParameters
            val savedIds = values[8] as Map<String, Set<String>>
            val groupedWithCollections =
                grouped.map { item ->
                    if (item is ListingCard) {
                        // Saved ids take priority: a listing found in savedIds with {A, B} gets
                        // [A, B], while a listing absent from it keeps its own
                        // listingCollectionIds.
                        val collectionIds = savedIds[item.listingId()]?.toList() ?: item.listingCollectionIds
                        item.copy(listingCollectionIds = collectionIds)
                    } else {
                        item
                    }
                }
            emit(
                SearchResultMapUiState(
                    mapMarkers = mapMarkers,
                    searchAreaBoundingBox = searchBounds?.boundingBox?.toLatLngBounds(),
                    mapPolygon = viewModel.getPolygons(searchBounds),
                    selectedSearchAreas = groupedWithCollections.toImmutableList(),
                    searchType = searchType,
                    mapType = MapTypeOption.entries[mapTypeOrdinal],
                    mapExactPinLabel = pinLabel,
                    isListingCardSelected = listingCardSelected,
                    snapshotCameraPosition = CENTER_OF_SWEDEN_CAMERA,
                    snapshotSearchFilter = viewModel.searchFilter.currentFilter(),
                    snapshotAnalyticsParams = snapshotParams,
                ),
            )
        }.collect(collector)
    }
}
