/*
 * Modifier element that adds an inner shadow, described by a shape provider and a Shadow, to a
 * layout node. Compose calls create for a new node and update to push the current shape and shadow
 * into an existing one. equals and hashCode over both values let Compose tell whether the element
 * changed.
 */
package unnamed

import androidx.compose.ui.draw.SimpleInnerShadowNode
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class SimpleInnerShadowElement(
    val shape: OutlineProvider,
    val shadow: Shadow,
) : ModifierNodeElement<SimpleInnerShadowNode>() {

    override fun create(): SimpleInnerShadowNode = SimpleInnerShadowNode(shape, shadow)

    override fun update(node: SimpleInnerShadowNode) {
        node.update(shape, shadow)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleInnerShadowElement) return false

        if (shape != other.shape) return false
        if (shadow != other.shadow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + shadow.hashCode()
        return result
    }

    /**
     * Reports the element to layout inspection under the name innerShadow, with the shadow listed
     * as innerShadow.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "innerShadow"
        properties["shape"] = shape
        properties["innerShadow"] = shadow
    }

    override fun toString(): String {
        return "SimpleInnerShadowElement(shape=$shape, shadow=$shadow)"
    }
}
