package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusStateUpdater(
    private val hasFocus: MutableState<Boolean>,
) : (FocusState) -> Unit {
    /**
     * Runs on each focus change and overwrites the shared flag with it.isFocused.
     */
    override fun invoke(it: FocusState) {
        hasFocus.value = it.isFocused
    }
}
