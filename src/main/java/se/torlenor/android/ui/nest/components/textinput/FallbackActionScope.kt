package se.torlenor.android.ui.nest.components.textinput

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

/**
 * Keyboard action scope whose default action runs the text field's own
 * default keyboard handling.
 */
public class FallbackActionScope(
    public val action: () -> Unit,
) : KeyboardActionScope {
    /**
     * Ignores which IME action was requested and always runs the field's own default handling.
     */
    override fun defaultKeyboardAction(imeAction: ImeAction) = action()
}
