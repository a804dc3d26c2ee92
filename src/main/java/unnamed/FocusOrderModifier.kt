package unnamed

import androidx.compose.ui.Modifier

@Deprecated(message = "Use Modifier.focusProperties() instead")
interface FocusOrderModifier : Modifier.Element {
    /**
     * Implementations set their focus ordering on the given FocusOrder.
     */
    fun applyFocusOrder(focusOrder: FocusOrder)
}
