/*
 * Corner size that scales with the shape's smaller side, given as a percentage that the
 * constructor limits to 0 through 100.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.shape.CornerSize

/** CornerSize defined in percent of the smaller dimension of the bounds */
class CornerSizePercent(val percent: Float) : CornerSize, InspectableValue {
  init {
    if (percent < 0 || percent > 100) {
      throwIllegalArgumentException("The percent should be in the range of [0, 100]")
    }
  }

  /**
   * Example: a 200 x 100 shape at 25 percent gives 100 * 0.25 = 25 px.
   */
  override fun toPx(shapeSize: Size, density: Density) =
    shapeSize.minDimension * (percent / 100f)

  /**
   * compareTo tells -0f apart from 0f, which keeps equality in step with Float.hashCode.
   */
  override operator fun equals(other: Any?): Boolean = other is CornerSizePercent && percent.compareTo(other.percent) == 0

  override fun hashCode(): Int = percent.hashCode()

  override fun toString(): String = "CornerSize(size = $percent%)"
}
