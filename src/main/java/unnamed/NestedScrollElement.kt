/*
 * Attaches a nested scroll connection and an optional dispatcher to a layout node. create builds a
 * NestedScrollNode, and update hands both values to an existing node through updateNode. Both
 * values are compared with ==, so an equal element lets Compose skip update. The inspector lists
 * the pair under the name nestedScroll.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

private class NestedScrollElement(
    val connection: NestedScrollConnection,
    val dispatcher: NestedScrollDispatcher?
) : ModifierNodeElement<NestedScrollNode>() {
    override fun create(): NestedScrollNode = NestedScrollNode(connection, dispatcher)

    override fun update(node: NestedScrollNode) {
        node.updateNode(connection, dispatcher)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NestedScrollElement) return false

        if (other.connection != connection) return false
        if (other.dispatcher != dispatcher) return false

        return true
    }

    /**
     * A null dispatcher hashes to 0, matching equals, where two null dispatchers compare equal.
     */
    override fun hashCode(): Int = 31 * connection.hashCode() + dispatcher.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "nestedScroll"
        properties["connection"] = connection
        properties["dispatcher"] = dispatcher
    }
}
