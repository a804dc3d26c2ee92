package se.torlenor.android.ui.nest.components.textinput

import androidx.compose.foundation.text.input.TextFieldState
import unnamed.ImeActionListener

/**
 * Runs the action on every keyboard action and ignores the TextFieldState it is given.
 */
internal class NestTextInputClickAction(
    private val action: () -> Unit
) : ImeActionListener {
    override fun onKeyboardAction(state: TextFieldState) {
        action.invoke()
    }
}
