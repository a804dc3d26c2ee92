/*
 * Declares a layout modifier element whose measure step implementers must supply. The four
 * intrinsic size queries default to MeasuringIntrinsics helpers, which receive this modifier and
 * work out min or max width or height from it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasuringIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.MeasureResult as LayoutResult

public interface IntrinsicMeasureModifier : Modifier.Element {
  /**
   * This is the only abstract member. The intrinsic defaults below pass the modifier itself along,
   * so they rely on this implementation.
   */
  public fun MeasureScope.measure(measurable: MeasurableLayout, constraints: Constraints): LayoutResult

  /**
   * Each default passes this modifier, the receiver scope, the measurable and the fixed cross-axis
   * size. Height queries take a width, and width queries take a height.
   */
  public fun LookaheadDensity.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
    return MeasuringIntrinsics.minHeight(this@IntrinsicMeasureModifier, this@minIntrinsicHeight, measurable, width)
  }

  public fun LookaheadDensity.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
    return MeasuringIntrinsics.maxHeight(this@IntrinsicMeasureModifier, this@maxIntrinsicHeight, measurable, width)
  }

  public fun LookaheadDensity.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
    return MeasuringIntrinsics.minWidth(this@IntrinsicMeasureModifier, this@minIntrinsicWidth, measurable, height)
  }

  public fun LookaheadDensity.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
    return MeasuringIntrinsics.maxWidth(this@IntrinsicMeasureModifier, this@maxIntrinsicWidth, measurable, height)
  }
}
