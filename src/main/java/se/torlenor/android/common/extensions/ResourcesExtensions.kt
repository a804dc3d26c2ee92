/*
 * Resource helpers for map marker bitmaps and screen density.
 */
package se.torlenor.android.common.extensions

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun Resources.getBitmapDescriptor(resId: Int): BitmapDescriptor {
    val drawable = ResourcesCompat.getDrawable(this, resId, null)
    // The !! throws when the resource yields no drawable; toBitmap renders at the drawable's
    // intrinsic size.
    return BitmapDescriptorFactory.fromBitmap(drawable!!.toBitmap())
}

/**
 * Density 2 is xhdpi, so an hdpi device at 1.5 counts as small and an xhdpi one at 2.0 does not.
 */
fun Resources.isSmallScreen() = displayMetrics.density < 2f
