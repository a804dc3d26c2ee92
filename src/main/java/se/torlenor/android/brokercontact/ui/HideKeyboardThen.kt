package se.torlenor.android.brokercontact.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Notifies the keyboard controller, if there is one, and then runs [onClick].
 */
class HideKeyboardThen(val keyboardController: SoftwareKeyboardController?, val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        // Skipped when the controller is null, but onClick still runs afterwards.
        keyboardController?.hide()
        onClick()
    }
}
