/*
 * Modifier element for shared bounds: create builds a SharedBoundsNode from the entry, and update
 * swaps the entry on an existing node. Because this is a data class, equality follows the entry,
 * and Compose uses that equality to decide whether update runs.
 */
package unnamed

import androidx.compose.animation.SharedBoundsNode
import androidx.compose.animation.SharedElementEntry
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class SharedBoundsNodeElement(
    val sharedElementState: SharedElementEntry
) : ModifierNodeElement<SharedBoundsNode>() {
    override fun create(): SharedBoundsNode {
        return SharedBoundsNode(sharedElementState)
    }

    override fun update(node: SharedBoundsNode) {
        node.sharedElementEntry = sharedElementState
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "sharedBounds"
        properties["sharedElementState"] = sharedElementState
    }
}
