/*
 * Builds a NORMAL-style blur mask filter of a given radius and sets it on a paint's native Android
 * paint.
 */
package unnamed

import android.graphics.BlurMaskFilter

import androidx.compose.ui.graphics.nativePaint

fun createBlurMaskFilter(radius: Float): BlurMaskFilter {
    return BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
}

fun Paint.applyMaskFilter(blur: BlurMaskFilter) {
    nativePaint.maskFilter = blur
}
