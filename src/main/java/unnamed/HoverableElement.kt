/*
 * Describes a hoverable modifier to Compose. create builds a PressInteractionModifierNode for the
 * interaction source, and update passes a new source to an existing node. Equality depends only on
 * the source, so Compose can reuse the node when the source is unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Node element for the hoverable modifier; creates and updates the node for an interaction source.
 */
private class HoverableElement(
  private val interactionSource: InteractionHandler
) : ModifierNodeElement<PressInteractionModifierNode>() {
  override fun create() = PressInteractionModifierNode(interactionSource)

  override fun update(node: PressInteractionModifierNode) = node.updateInteractionSource(interactionSource)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HoverableElement) return false
    if (other.interactionSource != interactionSource) return false
    return true
  }

  override fun hashCode(): Int {
    var result = interactionSource.hashCode()
    result = 31 * result
    return result
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "hoverable"
    properties["interactionSource"] = interactionSource
    // This is always reported as true, since the element holds no enabled flag.
    properties["enabled"] = true
  }
}
