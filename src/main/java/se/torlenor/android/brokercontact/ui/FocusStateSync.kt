package se.torlenor.android.brokercontact.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Mirrors an element's focus into the shared focused state that the placeholders read.
 */
class FocusStateSync(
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
        // isFocused is false when only a child holds focus, so such an element counts as
        // unfocused.
        focused.value = focusState.isFocused
    }
}
