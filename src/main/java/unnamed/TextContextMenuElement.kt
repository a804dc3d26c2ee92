/*
 * A Compose modifier element that carries a text context menu builder to a TextContextMenuNode.
 * create makes a node holding the builder, and update passes a new builder to an existing node.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Applies text context menu items using the specified [builder].
 */
private class TextContextMenuElement(val builder: BinaryFunction<TextContextMenuBuilderScope, Context, Unit>) :
    ModifierNodeElement<TextContextMenuNode>() {
    override fun create(): TextContextMenuNode {
        return TextContextMenuNode(builder = builder)
    }

    override fun update(node: TextContextMenuNode) {
        node.setBuilder(builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextContextMenuElement) return false

        // Builders are compared by identity, so a new function instance counts as a change and
        // leads to update being called.
        if (builder !== other.builder) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal elements share one builder instance, so their hashes also match.
        return builder.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "addTextContextMenuDataComponentsWithResources"
        properties["builder"] = builder
    }
}
