/*
 * A Compose modifier node that passes each global-position update to its callback; the callback is
 * a var, so it can be swapped without recreating the node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode as GloballyPositionedNode

class GlobalPositionCallbackNode(
    var callback: (LayoutCoordinates) -> Unit,
) : Modifier.Node(), GloballyPositionedNode {

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        callback(coordinates)
    }
}
