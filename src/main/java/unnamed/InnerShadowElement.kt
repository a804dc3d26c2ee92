/*
 * Describes a Compose modifier that builds a BlockInnerShadowNode from a shape and a block, and
 * pushes new values into the existing node through update. Compose compares elements with equals
 * and hashCode to decide whether the node needs that update.
 */
package unnamed

import androidx.compose.ui.draw.BlockInnerShadowNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.graphics.Shape

class InnerShadowElement(val shape: Shape, val block: Transformer<Any, Unit>) :
    ModifierNodeElement<BlockInnerShadowNode>() {
    override fun create(): BlockInnerShadowNode {
        return BlockInnerShadowNode(shape, block)
    }

    override fun update(node: BlockInnerShadowNode) {
        node.update(shape, block)
    }

    override fun hashCode(): Int = shape.hashCode() * 31 + block.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InnerShadowElement) return false
        if (shape != other.shape) return false
        // The block is compared by identity, so a new lambda instance makes the element unequal
        // even when its code is the same, and Compose then calls update.
        if (block !== other.block) return false

        return true
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "innerShadow"
        properties["shape"] = shape
        properties["block"] = block
    }
}
