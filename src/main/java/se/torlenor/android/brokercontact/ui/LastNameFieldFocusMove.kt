package se.torlenor.android.brokercontact.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Keyboard action for the last-name field: moves focus on instead of closing input.
 */
class LastNameFieldFocusMove(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        moveFocusNext(keyboardActionScope)
    }

    /**
     * Moves focus to the field below the current one.
     *
     * @param keyboardActionScope current scope
     */
    fun moveFocusNext(keyboardActionScope: KeyboardActionScope) {
        // Focus always moves down, whatever the scope holds. If nothing focusable lies below,
        // focus stays where it is.
        focusManager.moveFocus(FocusDirection.Down)
    }
}
