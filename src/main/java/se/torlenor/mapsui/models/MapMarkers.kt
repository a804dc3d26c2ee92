/*
 * Holds map markers together with bounds that, by default, enclose all marker locations.
 */
package se.torlenor.mapsui.models

import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.collections.immutable.ImmutableList

data class MapMarkers(
    val markers: ImmutableList<MapMarker>,
    val bounds: LatLngBounds = markers.map { it.location }.getBounds(),
)
