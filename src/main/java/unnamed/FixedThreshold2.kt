/*
 * Swipe threshold that lies a fixed Dp distance past the start value, in the direction of the
 * target value.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.sign
import androidx.compose.material.ThresholdConfig

@Deprecated("Material's Swipeable has been replaced by Foundation's AnchoredDraggable APIs. Please see developer.android.com for an overview of the changes and a migration guide.")
data class FixedThreshold2(private val offset: Dp) : ThresholdConfig {
    override fun Density.computeThreshold(fromValue: Float, toValue: Float): Float {
        // Converts the offset to pixels and adds it in the direction of toValue; for example, from
        // 0 to -200 with 56px gives -56, and equal values give fromValue.
        return fromValue + offset.toPx() * sign(toValue - fromValue)
    }

    override fun toString(): String = "FixedThreshold(offset=$offset)"
}
