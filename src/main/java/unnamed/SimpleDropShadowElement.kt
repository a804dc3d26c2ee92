/*
 * Describes a drop-shadow modifier by its shape and shadow. Compose builds the node through
 * create, then on recomposition compares elements and pushes new values into the existing node
 * through update.
 */
package unnamed

import androidx.compose.ui.draw.SimpleDropShadowNode
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class SimpleDropShadowElement(
  val shape: OutlineProvider,
  val shadow: Shadow,
) : ModifierNodeElement<SimpleDropShadowNode>() {
  override fun create(): SimpleDropShadowNode {
    return SimpleDropShadowNode(shape, shadow)
  }

  override fun update(node: SimpleDropShadowNode) {
    node.update(shape, shadow)
  }

  /**
   * Comparing shape and shadow lets Compose skip update when neither one changed; hashCode
   * combines the same two fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SimpleDropShadowElement) return false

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
   * Feeds the layout inspector, which lists the shadow under the dropShadow key.
   */
  override fun InspectorInfo.inspectableProperties() {
    name = "dropShadow"
    properties["shape"] = shape
    properties["dropShadow"] = shadow
  }

  override fun toString(): String {
    return "SimpleDropShadowElement(shape=$shape, shadow=$shadow)"
  }
}
