/*
 * Holds a north-east and a south-west map coordinate together as one value.
 */
package unnamed
import com.google.android.gms.maps.model.LatLng as LatLng2

data class BoundingBox(
    val northEast: LatLng2,
    val southWest: LatLng2
)
