/*
 * A child that answers intrinsic size queries and can be measured under constraints.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.IntrinsicMeasurable

internal interface MeasurableLayout : IntrinsicMeasurable {
    fun measure(constraints: Constraints): Placeable
}
