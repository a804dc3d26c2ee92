package se.torlenor.android.maps

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLngBounds

/**
 * One image laid over the map: the pins drawn into [bitmap], placed over [bounds].
 */
data class GroundOverlayState(
    val bounds: LatLngBounds,
    val bitmap: Bitmap,
)
