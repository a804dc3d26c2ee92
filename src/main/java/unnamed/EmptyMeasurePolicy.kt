/*
 * A Compose measure policy that ignores its children and takes the largest size the constraints
 * allow, placing nothing.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable

internal object EmptyMeasurePolicy : MeasurePolicy {
    /**
     * Shared no-op placement block reused by every measure pass.
     */
    private val placementBlock: Placeable.PlacementScope.() -> Unit = {}

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ) = layout(constraints.maxWidth, constraints.maxHeight, placementBlock = placementBlock)
}
