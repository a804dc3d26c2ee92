package se.torlenor.android.brokercontact.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Keyboard action that notifies the keyboard controller, if there is one, and then moves the focus on.
 */
class ClearAndMoveFocus(val keyboardController: SoftwareKeyboardController?, val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // Skipped when no keyboard controller is available.
        keyboardController?.hide()
        // Runs even without a controller, so the action still moves focus.
        focusManager.moveFocus(FocusDirection.Down)
    }
}
