/*
 * Reports a layout's bounds through a callback: the modifier adds a RectChangedElement, and
 * registerRectChanged hooks a node into its owner's rectManager.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.node.DelegatableNode

/**
 * Unless given, throttleMillis is 0 and debounceMillis is 64; both are passed unchanged to the
 * element.
 */
fun Modifier.onRectChanged(
    throttleMillis: Long = 0,
    debounceMillis: Long = 64,
    callback: (RelativeLayoutBounds) -> Unit,
): Modifier = then(
    RectChangedElement(
        throttleMillis,
        debounceMillis,
        callback
    )
)

internal fun DelegatableNode.registerRectChanged(
    throttleMillis: Long,
    debounceMillis: Long,
    callback: (RelativeLayoutBounds) -> Unit,
): DelegatableNode.RegistrationHandle {
    // The layout node's semanticsId identifies the registration, and the returned handle comes
    // from the owner's rectManager.
    val layoutNode = this.requireLayoutNode()
    val id = layoutNode.semanticsId
    val nodes = layoutNode.requireOwner()
    val callbackHandle = nodes.rectManager
    return callbackHandle.registerOnRectChangedCallback(
        id,
        throttleMillis,
        debounceMillis,
        this,
        callback
    )
}
