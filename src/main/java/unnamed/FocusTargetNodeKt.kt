/*
 * Asks this node's owner to schedule a focus invalidation for it.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.requireOwner

internal fun FocusTargetNode.scheduleFocusInvalidation() {
    requireOwner().focusOwner.scheduleInvalidation(this)
}
