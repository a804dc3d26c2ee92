/*
 * Gives snap offsets as fixed fractions of the viewport size, with one fraction for the ahead side
 * and one for the behind side.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

internal class FractionalSnapPosition(
    private val aheadFraction: Float,
    private val behindFraction: Float,
) : SizeMeasurer {
    /**
     * For a 1000 px viewport and aheadFraction 0.25, this gives 250. Results round to the nearest
     * pixel.
     */
    override fun Density.snapOffsetAhead(viewportSize: Int): Int = (viewportSize * aheadFraction).roundToInt()

    /**
     * Rounds the same way as the ahead side: a 1000 px viewport with behindFraction 0.1 gives 100.
     */
    override fun Density.snapOffsetBehind(viewportSize: Int): Int = (viewportSize * behindFraction).roundToInt()

    override fun equals(other: Any?) =
        other is FractionalSnapPosition &&
            other.aheadFraction == aheadFraction &&
            other.behindFraction == behindFraction

    /**
     * Combines both fractions, so instances that are equal under equals hash alike.
     */
    override fun hashCode() = aheadFraction.hashCode() * 31 + behindFraction.hashCode()
}
