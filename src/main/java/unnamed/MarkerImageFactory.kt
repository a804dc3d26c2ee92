package unnamed

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Turns a drawn marker bitmap into a [MarkerImage] for the map.
 */
object MarkerImageFactory {
    fun create(bitmap: Bitmap): MarkerImage = BitmapDescriptorFactory.fromBitmap(bitmap)
}
