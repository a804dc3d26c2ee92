/*
 * Attaches a semantics block to a Compose node through the modifier element protocol: create
 * builds a SemanticsPropertiesNode from the lambda, and update swaps the new lambda into the
 * existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ChildSemanticsModifierElement(
    val properties: SemanticsPropertyReceiver.() -> Unit,
) : ModifierNodeElement<SemanticsPropertiesNode>() {
    override fun create(): SemanticsPropertiesNode = SemanticsPropertiesNode(properties)
    override fun update(node: SemanticsPropertiesNode) {
        node.setProperties(properties)
        // Invalidating after the swap makes the semantics tree run the new lambda; without it, the
        // old properties would stay until something else invalidated the node.
        node.invalidateSemantics()
    }

    override fun hashCode(): Int = properties.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildSemanticsModifierElement) return false
        // Lambdas are compared by identity, so a freshly created lambda counts as a change and
        // leads to update.
        return properties === other.properties
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "childSemantics"
        properties["properties"] = this@ChildSemanticsModifierElement.properties
    }
}
