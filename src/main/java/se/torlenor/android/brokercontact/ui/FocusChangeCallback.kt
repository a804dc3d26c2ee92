package se.torlenor.android.brokercontact.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// Stores the focus flag of the changed focus state.
class FocusChangeCallback(private val focused: MutableState<Boolean>) : (FocusState) -> Unit {
    /**
     * Overwrites the shared state on each focus change, so the latest event always wins.
     */
    override fun invoke(it: FocusState) = onFocusChanged(it)
    private fun onFocusChanged(it: FocusState) {
        focused.value = it.isFocused
    }
}
