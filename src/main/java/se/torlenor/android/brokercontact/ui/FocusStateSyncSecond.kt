package se.torlenor.android.brokercontact.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Mirrors an element's focus into its own focused state. It works the same as FocusStateSync but
 * is meant for another field.
 */
class FocusStateSyncSecond(
    private val focused: MutableState<Boolean>,
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState)
    }

    /**
     * Updates the focus state property whenever the focus of the element changes.
     *
     * @param focusState container for current focus state
     */
    fun onFocusChanged(focusState: FocusState) {
        // This is overwritten on every focus event. It is true only while this element itself
        // holds focus.
        focused.value = focusState.isFocused
    }
}
