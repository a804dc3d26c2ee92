/*
 * A Compose modifier element that creates an OnPlacedNode holding a placement callback. On update
 * it swaps in the new callback on the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.layout.LayoutCoordinates

private class OnPlacedElement(
    val onPlaced: (LayoutCoordinates) -> Unit
) : ModifierNodeElement<OnPlacedNode>() {
    override fun create(): OnPlacedNode = OnPlacedNode(onPlaced)

    override fun update(node: OnPlacedNode) {
        node.callback = onPlaced
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPlacedElement) return false
        // Equality is by callback reference, so a new lambda makes elements unequal, and hashCode
        // follows the same callback.
        return onPlaced === other.onPlaced
    }

    override fun hashCode(): Int = onPlaced.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        // The inspector shows the modifier as onPlaced, with the callback as its only property.
        name = "onPlaced"
        properties["onPlaced"] = onPlaced
    }
}
