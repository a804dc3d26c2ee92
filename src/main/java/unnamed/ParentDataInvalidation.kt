/*
 * Lets a ParentDataModifier ask its layout node to recompute its parent data.
 */
package unnamed

import androidx.compose.ui.node.requireLayoutNode

internal fun ParentDataModifier.invalidateParentData() {
    requireLayoutNode().invalidateParentData()
}
