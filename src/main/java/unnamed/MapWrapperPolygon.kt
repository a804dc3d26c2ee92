/*
 * Immutable pairing of a polygon's LatLng vertices with its PolygonType.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

data class MapWrapperPolygon(
    val points: List<LatLng>,
    val type: PolygonType,
)
