/*
 * A modifier node that passes focus events on to onFocusChanged, but only when the state differs
 * from the last state it delivered.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode

internal class FocusChangedNode(var onFocusChanged: Transformer<ExpandableState, Unit>) :
    Modifier.Node(),
    FocusEventModifierNode {

    private var focusState: ExpandableState? = null

    override fun onFocusEvent(focusState: ExpandableState) {
        // The cached state starts as null, so the first event always passes. After that, an event
        // equal to the previous state is dropped.
        if (focusState != this.focusState) {
            this.focusState = focusState
            onFocusChanged(focusState)
        }
    }
}
