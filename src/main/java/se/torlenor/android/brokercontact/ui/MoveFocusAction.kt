/*
 * Keyboard action that only moves focus to the next field below and, unlike ClearAndMoveFocus,
 * leaves the software keyboard alone.
 */
package se.torlenor.android.brokercontact.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusAction(val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        onAction(scope)
    }

    public fun onAction(receiver: KeyboardActionScope) {
        // The scope receiver is ignored, so the focus manager alone picks the target.
        focusManager.moveFocus(FocusDirection.Down)
    }
}
