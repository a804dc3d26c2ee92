/*
 * Deprecated modifier element that receives focus changes through onFocusEvent.
 */
package unnamed

import androidx.compose.ui.Modifier

@Deprecated(
    message = "Use FocusEventModifierNode instead"
)
internal interface FocusEventNode : Modifier.Element {
    fun onFocusEvent(focusState: ExpandableState)
}
