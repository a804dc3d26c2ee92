/*
 * Creates a BlockDropShadowNode from a shape and a drawing block, and later updates it with them.
 * Compose compares old and new elements through equals and hashCode to decide whether it must call
 * update on the existing node.
 */
package unnamed

import androidx.compose.ui.draw.BlockDropShadowNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class DropShadowModifierElement(
  val shape: OutlineProvider,
  val block: Transformer<Any, Unit>,
) : ModifierNodeElement<BlockDropShadowNode>() {
  override fun create(): BlockDropShadowNode {
    return BlockDropShadowNode(shape, block)
  }

  override fun update(node: BlockDropShadowNode) {
    node.update(shape, block)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DropShadowModifierElement) return false

    if (shape != other.shape) return false
    // The block is compared by identity, so a new lambda instance counts as a change and triggers
    // update even if its behavior is the same. The shape is compared with equals.
    if (block !== other.block) return false

    return true
  }

  override fun hashCode(): Int {
    var result = shape.hashCode()
    result = 31 * result + block.hashCode()
    return result
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "dropShadow"
    properties["shape"] = shape
    properties["block"] = block
  }
}
