package se.torlenor.android.ui.nest.components.textinput

import androidx.compose.foundation.text.input.KeyboardActionHandler

/**
 * Runs the action on every keyboard action instead of the default one.
 */
internal class NestTextInputClickAction(
    private val action: () -> Unit
) : KeyboardActionHandler {
    override fun onKeyboardAction(performDefaultAction: () -> Unit) {
        action.invoke()
    }
}
