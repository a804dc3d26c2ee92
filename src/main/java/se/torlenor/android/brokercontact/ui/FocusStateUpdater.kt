/*
 * Copies each focus change into a shared Boolean state, so any composable reading that state
 * recomposes when focus changes.
 */
package se.torlenor.android.brokercontact.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusStateUpdater(val focusedState: MutableState<Boolean>) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState)
    }

    public fun onFocusChanged(focusState: FocusState) {
        // Stores true while focused and false otherwise; invoke only forwards here.
        focusedState.value = focusState.isFocused
    }
}
