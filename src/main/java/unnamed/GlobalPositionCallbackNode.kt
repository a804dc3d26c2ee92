package unnamed

import androidx.compose.ui.Modifier

/**
 * callback is a var, so it can be replaced without recreating the node.
 */
class GlobalPositionCallbackNode(
    var callback: (LayoutCoordinates) -> Unit,
) : Modifier.Node(), GloballyPositionedNode {

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        callback(coordinates)
    }
}
