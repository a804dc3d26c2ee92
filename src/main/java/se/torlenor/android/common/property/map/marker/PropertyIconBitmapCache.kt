/*
 * Turns drawable resources into ARGB_8888 bitmaps at their intrinsic size and keeps them for the
 * life of the process. Every later request for the same drawable id returns the same Bitmap
 * instance. All access is serialized by locking on the map.
 */
package se.torlenor.android.common.property.map.marker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatDrawableManager

object PropertyIconBitmapCache {
    private val bitmapCache: HashMap<Int, Bitmap> = HashMap()

    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun getMarkerBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap? {
        // The lock covers both the check and the insert, so two threads cannot both render the
        // same drawable or change the HashMap at the same time.
        synchronized(bitmapCache) {
            if (!bitmapCache.containsKey(drawableId)) {
                val pinDrawable = AppCompatDrawableManager.get().getDrawable(context, drawableId)
                val pinBitmap = Bitmap.createBitmap(
                    pinDrawable.intrinsicWidth,
                    pinDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(pinBitmap)
                // Without bounds the drawable would draw into an empty rectangle, so it is
                // stretched to the full canvas.
                pinDrawable.setBounds(0, 0, canvas.width, canvas.height)
                pinDrawable.draw(canvas)

                bitmapCache[drawableId] = pinBitmap
            }

            return bitmapCache[drawableId]
        }
    }
}
