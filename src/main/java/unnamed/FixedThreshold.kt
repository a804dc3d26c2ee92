/*
 * Threshold lying a fixed Dp distance from the start value, measured toward the target value.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.sign

class FixedThreshold(val offset: Dp) : ThresholdFunction {
    override fun Density.computeFraction(
        fromValue: Float,
        toValue: Float,
    ): Float {
        val offsetPx = offset.toPx()
        // With offset 16dp at density 2, going from 0 to 100 gives 32 and from 100 to 0 gives 68;
        // equal values give fromValue.
        return fromValue + offsetPx * sign(toValue - fromValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedThreshold) return false
        if (offset != other.offset) return false
        return true
    }

    override fun hashCode(): Int = offset.hashCode()

    override fun toString(): String = "FixedThreshold(offset=$offset)"
}
