/*
 * A SizeMeasurer that returns fixed Dp spacings converted to pixels with the given density; the
 * viewport argument is ignored.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class SpacingMeasurer(
  private val horizontal: Dp,
  private val vertical: Dp,
) : SizeMeasurer {
  /**
   * roundToPx rounds to the nearest pixel, so 4.dp at density 2.625 gives 10.5 and then 11.
   */
  override fun getVerticalPx(density: Density, viewport: Int): Int =
      with(density) { vertical.roundToPx() }

  override fun getHorizontalPx(density: Density, viewport: Int): Int =
      with(density) { horizontal.roundToPx() }

  /**
   * Equality and hash use both spacings, so two measurers with the same Dp pair compare equal.
   */
  override fun equals(other: Any?): Boolean {
    return other is SpacingMeasurer && other.horizontal == horizontal && other.vertical == vertical
  }

  override fun hashCode(): Int {
    var result = horizontal.hashCode()
    return result * 31 + vertical.hashCode()
  }
}
