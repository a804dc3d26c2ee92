/*
 * Keeps a shared Boolean state in step with focus events, so readers of the state recompose on
 * each change.
 */
package se.torlenor.android.brokercontact.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusStateUpdaterAlt(val focusedState: MutableState<Boolean>) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState)
    }

    public fun onFocusChanged(focusState: FocusState) {
        // Overwrites the state with the current focus flag on every event; invoke delegates here.
        focusedState.value = focusState.isFocused
    }
}
