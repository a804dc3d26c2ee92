package se.torlenor.android.brokercontact.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Notifies the keyboard controller, if there is one, and then runs [onClick].
 */
class HideKeyboardThenAlt(val keyboardController: SoftwareKeyboardController?, val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        // The controller call comes first, so onClick always runs after it.
        keyboardController?.hide()
        onClick()
    }
}
