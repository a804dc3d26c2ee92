package se.torlenor.android.brokercontact.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Keyboard action for the email field: moves focus on instead of closing input.
 */
class EmailFieldFocusMove(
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
        // Focus always moves down. If nothing focusable lies below, focus stays put.
        focusManager.moveFocus(FocusDirection.Down)
    }
}
