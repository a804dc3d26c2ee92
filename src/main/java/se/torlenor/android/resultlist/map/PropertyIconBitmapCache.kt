/*
 * Rasterizes drawable resources into bitmaps at their intrinsic size and keeps them in a
 * process-wide map keyed by resource id. Each id is drawn once and reused afterwards.
 */
package se.torlenor.android.resultlist.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatDrawableManager
import kotlin.jvm.JvmStatic

@SuppressLint("RestrictedApi")
object PropertyIconBitmapCache {

    private val cache = HashMap<Int, Bitmap>()

    @JvmStatic
    fun getMarkerBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap? = synchronized(cache) {
        if (!cache.containsKey(drawableId)) {
            with(AppCompatDrawableManager.get().getDrawable(context, drawableId)) {
                // For example, a 24x32 drawable yields a 24x32 bitmap.
                val bitmap = Bitmap.createBitmap(this.intrinsicWidth, this.intrinsicHeight, Bitmap.Config.ARGB_8888)
                with(Canvas(bitmap)) {
                    // Here this is the Canvas, so the bounds match the bitmap's size.
                    setBounds(0, 0, this.width, this.height)
                    draw(this)
                }
                cache[drawableId] = bitmap
            }
        }
        // Entries are never evicted, so every later call returns the same Bitmap instance whatever
        // context is passed.
        cache[drawableId]
    }
}
