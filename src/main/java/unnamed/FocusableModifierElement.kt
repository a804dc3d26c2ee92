/*
 * Describes a focusable Compose modifier by its interaction source: Compose builds the
 * FocusableNode through create, keeps the node as it is when a new element compares equal, and
 * passes the node to update when the element differs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.foundation.FocusableNode

private class FocusableModifierElement(
    private val interactionSource: InteractionHandler?
) : ModifierNodeElement<FocusableNode>() {
    override fun create() = FocusableNode(interactionSource)

    override fun update(node: FocusableNode) {
        node.update(interactionSource)
    }

    /**
     * Equality and hashCode depend only on interactionSource, so two elements with the same
     * source, or both with null, count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableModifierElement) return false

        if (interactionSource != other.interactionSource) return false

        return true
    }

    override fun hashCode(): Int {
        return interactionSource.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "focusable"
        properties["enabled"] = true
        properties["interactionSource"] = interactionSource
    }
}
