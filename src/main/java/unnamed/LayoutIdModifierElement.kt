/*
 * Carries a layout id into a Compose modifier node. create builds a node with the id, update
 * copies the id onto an existing node, and equality and hash depend only on the id.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * A [ModifierNodeElement] that attaches a [layoutId] to its [LayoutIdModifierNode].
 */
internal class LayoutIdModifierElement(
    private val layoutId: Any,
) : ModifierNodeElement<LayoutIdModifierNode>() {
    override fun create(): LayoutIdModifierNode = LayoutIdModifierNode(layoutId)
    /**
     * Compose reuses the existing node and calls this instead of create, so the new id must be
     * written onto it here.
     */
    override fun update(node: LayoutIdModifierNode) {
        node.layoutId = layoutId
    }

    /**
     * Comparing by layoutId alone lets Compose treat two elements with equal ids as unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdModifierElement) return false
        if (layoutId != other.layoutId) return false
        return true
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "layoutId"
        value = layoutId
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
