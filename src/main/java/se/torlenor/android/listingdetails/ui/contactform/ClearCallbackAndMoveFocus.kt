/*
 * Keyboard action that first hides the software keyboard, if a controller exists, and then moves
 * focus to the next focusable element; the action scope is not read.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearCallbackAndMoveFocus(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(
        scope: KeyboardActionScope,
    ) {
        keyboardController?.hide()
        focusManager.moveFocus(FocusDirection.Next)
    }
}
