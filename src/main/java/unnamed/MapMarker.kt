package unnamed

import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * A marker as the map factory builds it: its image and the point of the image (fractions of its
 * width and height) that sits on the marker's position. labelAnchorOffset is where a label would
 * attach, null when the marker has none.
 */
data class MapMarker(
    val image: BitmapDescriptor,
    val pivot: Offset,
    val labelAnchorOffset: Offset?,
) {
    val icon: BitmapDescriptor get() = image
    val anchor: Offset get() = pivot
}
