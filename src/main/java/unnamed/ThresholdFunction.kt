package unnamed

import androidx.compose.ui.unit.Density

/**
 * Computes a fraction from the start and end values, with Density as the receiver.
 */
interface ThresholdFunction {
    fun Density.computeFraction(fromValue: Float, toValue: Float): Float
}
