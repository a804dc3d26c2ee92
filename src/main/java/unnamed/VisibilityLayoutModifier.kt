/*
 * A layout modifier that keeps a child's size when visible and collapses it to zero when hidden.
 * The child is measured in both cases; when hidden, the layout reports 0 by 0 and places nothing.
 * Equality and hash use only visible, so inspectorInfo never affects comparison.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult as LayoutResult

internal class VisibilityLayoutModifier(
    private val visible: Boolean,
    inspectorInfo: ValueHolder.() -> Unit,
) : InspectableValueHolder(inspectorInfo), IntrinsicMeasureModifier {

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? VisibilityLayoutModifier ?: return false
        return visible == otherModifier.visible
    }

    override fun hashCode(): Int {
        return visible.hashCode()
    }

    override fun MeasureScope.measure(
        measurable: MeasurableLayout,
        constraints: Constraints
    ): LayoutResult {
        val placeable = measurable.measure(constraints)
        // A 100 by 40 child is still measured above, but it is reported as 0 by 0 when hidden.
        if (!visible) return layout(0, 0, placementBlock = ::noopPlacement)
        return layout(placeable.width, placeable.height) {
            placeable.placeAtOrigin(this)
        }
    }

    private companion object {
        fun Placeable.placeAtOrigin(scope: Placeable.PlacementScope) {
            with(scope) {
                this@placeAtOrigin.place(0, 0)
            }
        }

        fun noopPlacement(scope: Placeable.PlacementScope) {}
    }
}
