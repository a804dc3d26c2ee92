/*
 * Modifier node registered as a semantics modifier that adds no properties of its own to the node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsNode2 : Modifier.Node(), SemanticsModifierNode {
    // Contributes no semantics properties.
    override fun SemanticsPropertyReceiver.applySemantics() {
    }
}
