package unnamed

import androidx.compose.ui.focus.FocusDirection

/**
 * A manager to move focus between focus items.
 */
internal interface FocusManager {

    /** Moves focus in the specified direction. */
    fun moveFocus(focusDirection: FocusDirection): Boolean

    /**
     * Clears focus from the component that is currently focussed.
     *
     * @param force whether the focused item should be forced to lose focus.
     */
    fun clearFocus(force: Boolean = false)
}
