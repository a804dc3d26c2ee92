/*
 * Supplies a scroll distance spec through a composition local. Its default is computed from the
 * current context: devices with the leanback feature get DefaultScrollEffect, and all others get
 * the default spec.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext
import kotlin.math.abs

object ScrollEffectHolder {

    private val LocalScrollEffect = compositionLocalWithComputedDefaultOf {
        // The receiver scope is passed on so that computeScrollEffect can read LocalContext's
        // current value.
        computeScrollEffect(this)
    }

    val localScrollEffect: ProvidableCompositionLocal<ScrollDistanceSpec> get() = LocalScrollEffect

    // TV devices get their own effect, everything else the default one
    fun computeScrollEffect(rx: CurrentValueProvider): ScrollDistanceSpec {
        val pm = rx.getCurrentValue(LocalContext).packageManager
        return when (pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            true -> DefaultScrollEffect
            else -> ScrollDistanceSpec.DEFAULTS.scrollAnimationSpec()
        }
    }

    val DefaultScrollEffect = object : ScrollDistanceSpec {
        val b = 0.3f
        var c = 0f

        override fun calculateScrollDistance(
            offset: Float,
            size: Float,
            containerSize: Float
        ): Float {
            // offset + size - offset cancels out, so fullSize is the absolute size apart from
            // float rounding.
            val fullSize = abs(offset + size - offset)
            // With b = 0.3 and c = 0, this is 30% of containerSize. For example, a container of
            // 1000 gives 300.
            val initialDistance = b * containerSize - c * fullSize
            val zeroSize = fullSize <= containerSize
            val endOfList = containerSize - initialDistance < fullSize

            // Example with containerSize 1000 and offset 500: a size of 200 gives 500 - 300 = 200,
            // and a size of 800 fits and passes 700 < 800, which gives 500 - (1000 - 800) = 300.
            return (offset -
                    if (zeroSize && endOfList) {
                        containerSize - fullSize
                    } else {
                        initialDistance
                    })
        }
    }
}
