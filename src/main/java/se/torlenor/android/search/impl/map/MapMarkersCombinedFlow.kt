package se.torlenor.android.search.impl.map

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.mapsui.models.MapMarkers
import se.torlenor.mapsui.models.getMapMarkers
import se.torlenor.mapsui.models.getOffMarketMapMarkers

/**
 * Combines search results, grouped cards, saved listing ids, and off-market cards into a single MapMarkers flow.
 *
 * @param flows Array holding search results flow, grouped cards flow, saved ids flow, off-market cards flow,
 * search type flow, map type ordinal flow, off-market cards flow for markers, off-market visibility flow,
 * and central-location pin records flow.
 */
@Suppress("CyclomaticComplexMethod", "Unused")
internal class MapMarkersCombinedFlow(
    private val flows: Array<out Flow<*>>,
) : Flow<MapMarkers> {
    override suspend fun collect(collector: FlowCollector<MapMarkers>) {
        // Nothing is emitted until every flow has emitted once. The flows must come in the index
        // order cast below, or a cast throws.
        combineTransform<Any?, MapMarkers>(*flows) { values ->
            val searchResults = values[0] as MapResult
            val grouped = values[1] as List<Card>
            val savedIds = values[2] as Map<String, String>
            // Two off-market lists are used: this one goes into the regular markers as a set,
            // values[6] into the off-market pins.
            val offMarket = values[3] as List<OffMarketCard>
            val searchType = values[4] as SearchType
            val mapTypeOrdinal = values[5] as Int
            val offMarketForMarkers = values[6] as List<OffMarketCard>
            val offMarketPinsVisible = values[7] as Boolean
            val centralPins = values[8] as Map<String, MyHome>
            val nextMapMarkers =
                getMapMarkers(
                    searchType,
                    mapTypeOrdinal,
                    searchResults,
                    savedIds,
                    offMarket.toSet(),
                    grouped,
                )
            // Sold searches never get off-market pins, even when the visibility flag is true.
            val offMarketMarkers =
                if (offMarketPinsVisible && searchType != SearchType.Sold) {
                    getOffMarketMapMarkers(
                        mapTypeOrdinal,
                        offMarketForMarkers,
                        grouped,
                        centralPins.values.toList(),
                    ).markers
                } else {
                    // An empty list keeps the regular markers when off-market pins are hidden.
                    persistentListOf()
                }
            // Regular markers come first and off-market markers are appended after them.
            emit(
                MapMarkers((nextMapMarkers.markers + offMarketMarkers).toImmutableList()),
            )
        }.collect(collector)
    }
}
