/*
 * Helpers around Compose traversable nodes: a supplier that always yields null, a search for the
 * nearest attached ancestor, and a factory for an IndicationInstance.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.foundation.IndicationInstance
import android.telephony.TelephonyLocalConnection.ConnectionImpl

internal val defaultSupplier: () -> HasCoroutineContext? = { null }

internal fun findAttachedNode(node: TraversableNode): TraversableNode? = findAttachedAncestor(node)

/**
 * Returns the first ancestor node that is attached, or null.
 */
internal fun <T : TraversableNode> findAttachedAncestor(node: T): T? {
    var attachedNode: T? = null
    // The lambda returns false at the first attached ancestor, which ends the walk, so the nearest
    // match is kept. If none is attached, the result stays null. The starting node itself is not
    // tested.
    node.traverseAncestors { ancestor ->
        if (ancestor.node.isAttached) {
            attachedNode = ancestor
            false // stop traversal here
        } else {
            true
        }
    }
    return attachedNode
}

internal fun createConnection(connection: NestedScrollDefaults, dispatcher: Dispatcher2): IndicationInstance {
    return ConnectionImpl(connection, dispatcher)
}
