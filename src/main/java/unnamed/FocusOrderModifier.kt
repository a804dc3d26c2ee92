/*
 * Deprecated modifier element that receives a FocusOrder through applyFocusOrder;
 * Modifier.focusProperties() replaces it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOrder

@Deprecated(message = "Use Modifier.focusProperties() instead")
interface FocusOrderModifier : Modifier.Element {
    fun applyFocusOrder(focusOrder: FocusOrder)
}
