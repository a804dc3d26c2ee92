/*
 * Turns map search results and off-market pins into MapMarkers, choosing the kind of marker from
 * the zoom level and search type. Saved, visited, selected and followed flags are set by looking
 * pin ids or addresses up in the sets passed by the caller. getMapMarkers always emits every exact
 * pin, then all sample pins as either small or medium markers. getOffMarketMapMarkers returns
 * nothing, small markers or full markers depending on zoom. In both cases, bounds come from the
 * MapMarkers default.
 */
package se.torlenor.mapsui.models

import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.android.search.data.models.buildingPrefix
import unnamed.MapResult
import unnamed.OffMarketSamplePin

internal fun getMapMarkers(
    searchType: SearchType,
    zoom: Int,
    mapResult: MapResult,
    savedListingToCollections: Map<String, Set<String>>,
    visitedListingIds: Set<String>,
    selectedMarkerIds: List<String>,
): MapMarkers {
    val exactPinsLevel = mapResult.exactPinsLevel
    // Sold searches switch at a fixed zoom: zoom 15 gives small markers and 16 gives medium ones.
    // Otherwise, with exactPinsLevel 14, zoom 11 (less than 12) gives small markers and zoom 12
    // gives medium ones. A null level always gives small markers.
    val showSmallMarkers = if (searchType == SearchType.Sold) {
        zoom <= 15
    } else {
        (exactPinsLevel == null) || (zoom < exactPinsLevel - 2)
    }

    return MapMarkers(
        markers = buildList {
            addAll(
                elements = mapResult.exactPins.map { pin ->
                    val isFavorite = pin.ids.any {
                        savedListingToCollections[it]?.isNotEmpty() == true
                    }
                    val isVisited = pin.ids.any { it in visitedListingIds }
                    // Selection, like saved and visited state, is true when any one of the pin's
                    // ids matches.
                    MapMarker.ExactMarker(
                        isSaved = isFavorite,
                        isVisited = isVisited,
                        label = pin.label,
                        isSold = searchType == SearchType.Sold,
                        isNewConstruction = pin.newConstruction,
                        location = pin.coordinates.toLatLng(),
                        isSelected = pin.ids.any { it in selectedMarkerIds },
                        propertyType = pin.housingFormGroup,
                        count = pin.total,
                        ids = pin.ids,
                    )
                }
            )
            if (showSmallMarkers) {
                // Small markers carry neither a saved nor a visited flag, so favorites only show
                // at the medium level.
                addAll(
                    elements = mapResult.samplePins.map { pin ->
                        MapMarker.SmallMarker(
                            appearance = pin.appearance,
                            ids = listOf(pin.id),
                            location = pin.coordinates.toLatLng(),
                            isSelected = selectedMarkerIds.contains(pin.id),
                            count = pin.total,
                            isNewConstruction = pin.appearance == MapSamplePinAppearance.NEW_CONSTRUCTION,
                        )
                    }
                )
            } else {
                addAll(
                    elements = mapResult.samplePins.map { samplePin ->
                        val isFavorite =
                            savedListingToCollections[samplePin.id]?.isNotEmpty() == true
                        // Sample pins have a single id, so saved and selected state are looked up
                        // by that id alone.
                        MapMarker.MediumMarker(
                            isSaved = isFavorite,
                            null,
                            isSold = searchType == SearchType.Sold,
                            appearance = samplePin.appearance,
                            ids = listOf(samplePin.id),
                            location = samplePin.coordinates.toLatLng(),
                            isSelected = selectedMarkerIds.contains(samplePin.id),
                            count = samplePin.total,
                            isNewConstruction = samplePin.appearance == MapSamplePinAppearance.NEW_CONSTRUCTION,
                        )
                    }
                )
            }
        }.toImmutableList()
    )
}

internal fun getOffMarketMapMarkers(
    zoom: Int,
    offMarketSamplePins: List<OffMarketSamplePin>,
    selectedMarkerIds: List<String>,
    followedNormalizedAddresses: List<String> = emptyList(),
): MapMarkers {
    return when {
        // Zoom is an Int, so the else branch covers only zoom 16, which gives small markers. Below
        // 16 there are no markers, and from 17 up there are full markers.
        zoom < 16 -> {
            MapMarkers(persistentListOf())
        }

        zoom >= 17 -> {
            MapMarkers(
                buildList {
                    // Followed prefixes are computed once, before the loop, rather than once per
                    // pin. With the default empty list, no pin is marked followed.
                    val followedBuildingPrefixes = followedNormalizedAddresses
                        .map { buildingPrefix(it) }
                        .toSet()
                    offMarketSamplePins.forEach { pin ->
                        val pinBuildingPrefixes = pin.normalizedAddresses
                            .map { buildingPrefix(it) }
                            .toSet()
                        // The geoTileId serves as both the marker's id and the key for selection.
                        add(
                            MapMarker.OffMarketMarker(
                                geoTileId = pin.geoTileId,
                                normalizedAddresses = pin.normalizedAddresses,
                                ids = listOf(pin.geoTileId),
                                location = LatLng(
                                    pin.coordinates.latitude,
                                    pin.coordinates.longitude
                                ),
                                isSelected = selectedMarkerIds.contains(pin.geoTileId),
                                count = pin.count,
                                isFollowed = followedBuildingPrefixes.intersect(pinBuildingPrefixes)
                                    .isNotEmpty(),
                            )
                        )
                    }
                }.toImmutableList()
            )
        }

        else -> {
            // At this zoom, markers carry only location, id and count, with no selection or
            // followed state.
            MapMarkers(
                markers = offMarketSamplePins.map { marker ->
                    MapMarker.OffMarketSmallMarker(
                        location = LatLng(
                            marker.coordinates.latitude,
                            marker.coordinates.longitude
                        ),
                        ids = listOf(marker.geoTileId),
                        count = marker.count
                    )
                }.toImmutableList()
            )
        }
    }
}
