/*
 * Modifier element that creates a GlobalPositionCallbackNode holding the callback and, on update,
 * hands the new callback to the existing node. Equality uses the callback's identity, so a new
 * callback instance counts as a changed element even if it behaves the same.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.layout.LayoutCoordinates

@Suppress("ModifierNodeInspectableProperties")
internal class OnGloballyPositionedElement(
    val onGloballyPositioned: Transformer<LayoutCoordinates, Unit>,
) : ModifierNodeElement<GlobalPositionCallbackNode>() {
    override fun create(): GlobalPositionCallbackNode =
        GlobalPositionCallbackNode(onGloballyPositioned)

    override fun update(node: GlobalPositionCallbackNode) {
        node.setCallback(onGloballyPositioned)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnGloballyPositionedElement) return false

        if (onGloballyPositioned !== other.onGloballyPositioned) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the callback alone, consistent with equals depending only on it.
        return onGloballyPositioned.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "onGloballyPositioned"
        properties["onGloballyPositioned"] = onGloballyPositioned
    }
}
