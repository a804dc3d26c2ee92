/*
 * A node that, when created, delegates to a focus target node built with
 * Focusability.Companion.b().
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.Focusability
import androidx.compose.ui.node.DelegatingNode

class FocusabilityDelegateNode : DelegatingNode() {
    init {
        delegate(FocusTargetModifierNode(Focusability.Companion.b()))
    }
}
