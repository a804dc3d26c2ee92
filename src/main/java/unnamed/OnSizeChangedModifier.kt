/*
 * Defines a Compose modifier element that creates an OnSizeChangedNode holding a size callback. On
 * recomposition it hands the updated callback to the existing node instead of building a new node.
 */
package unnamed

import androidx.compose.ui.layout.OnSizeChangedNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize

private class OnSizeChangedModifier(
    val onSizeChanged: (size: IntSize) -> Unit
) : ModifierNodeElement<OnSizeChangedNode>() {
    override fun create(): OnSizeChangedNode = OnSizeChangedNode(onSizeChanged)

    override fun update(node: OnSizeChangedNode) {
        node.update(onSizeChanged)
    }

    /**
     * Equality compares the callback by reference, so a new lambda instance makes elements unequal
     * and leads to update.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        !is OnSizeChangedModifier -> false
        else -> this.onSizeChanged === other.onSizeChanged
    }

    override fun hashCode(): Int = onSizeChanged.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "onSizeChanged"
        properties["onSizeChanged"] = onSizeChanged
    }
}
