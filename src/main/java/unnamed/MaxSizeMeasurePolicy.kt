package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Takes the constraints' maximum width and height; measurables are never measured or placed.
 */
object MaxSizeMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // Measure policy that makes the layout the maximum size available,
    // but without measuring or placing the children.
    return layout(constraints.maxWidth, constraints.maxHeight) {}
  }
}
