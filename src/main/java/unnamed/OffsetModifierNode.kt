/*
 * Layout modifier node that shifts its child by a dp offset without changing its size. The child
 * is measured with the incoming constraints, and the node reports the child's own size. The offset
 * is applied only at placement, where it is converted to pixels.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidatePlacement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.MeasureResult as LayoutResult

internal class OffsetModifierNode(
    var offsetX: Dp,
    var offsetY: Dp,
    var rtlAware: Boolean,
) : Modifier.Node(), LayoutModifierNode {
    /**
     * Automatic invalidation is off, so assigning the offset fields directly does not move the
     * child; setOffset does.
     */
    override val shouldAutoInvalidate: Boolean get() = false

    override fun MeasureScope.measure(
        measurable: MeasurableLayout,
        constraints: Constraints,
    ): LayoutResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeWithOffset(placeable) }
    }

    // Updates the offsets and invalidates placement if any of them changed.
    fun setOffset(offsetX: Dp, offsetY: Dp, rtlAware: Boolean) {
        // This check must run before the assignments, because it compares the old values with the
        // new ones.
        if (
            this.offsetX != offsetX || this.offsetY != offsetY || this.rtlAware != rtlAware
        ) invalidatePlacement()
        this.offsetX = offsetX
        this.offsetY = offsetY
        this.rtlAware = rtlAware
    }

    private fun Placeable.PlacementScope.placeWithOffset(placeable: Placeable) {
        if (rtlAware) {
            // placeRelative mirrors the horizontal position in right-to-left layouts, while place
            // keeps it as given. Example: 4.dp at density 2 becomes 8 px.
            placeable.placeRelative(offsetX.roundToPx(), offsetY.roundToPx())
        } else {
            placeable.place(offsetX.roundToPx(), offsetY.roundToPx())
        }
    }
}
