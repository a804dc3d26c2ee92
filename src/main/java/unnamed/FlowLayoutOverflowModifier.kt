/*
 * Implements RowScope by forwarding align, fillMaxRowHeight and weight to a FlowRowOverflowScope
 * built from the given overflow state. Inside with(delegate), the delegate is the nearer receiver,
 * so each call reaches its version instead of this class's.
 */
package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalLayoutApi::class)
class FlowLayoutOverflowModifier(
    private val state: FlowLayoutOverflowState
) : RowScope {
    private val delegate = FlowRowOverflowScope(state)

    override fun Modifier.align(
        alignment: Alignment.Vertical
    ): Modifier = with(delegate) { align(alignment) }

    override fun Modifier.fillMaxRowHeight(fraction: Float): Modifier =
        with(delegate) { fillMaxRowHeight(fraction) }

    override fun Modifier.weight(
        weight: Float,
        fill: Boolean
    ): Modifier = with(delegate) { weight(weight, fill) }
}
