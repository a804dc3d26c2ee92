/*
 * A Compose modifier element that creates a FocusChangedNode holding the callback. When the
 * element changes, the new callback is handed to the existing node instead of building a new node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class OnFocusChangedElement(val onFocusChanged: (ExpandableState) -> Unit) :
        ModifierNodeElement<FocusChangedNode>() {
    override fun create(): FocusChangedNode {
        return FocusChangedNode(onFocusChanged)
    }

    override fun update(node: FocusChangedNode) {
        node.setOnFocusChanged(onFocusChanged)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnFocusChangedElement) return false
        // Equality is by callback reference, so a new lambda instance makes the element unequal
        // and leads Compose to call update.
        return onFocusChanged === other.onFocusChanged
    }

    override fun hashCode(): Int {
        return onFocusChanged.hashCode()
    }

    /**
     * Exposes the callback under the name onFocusChanged for inspection tooling.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "onFocusChanged"
        properties["onFocusChanged"] = onFocusChanged
    }
}
