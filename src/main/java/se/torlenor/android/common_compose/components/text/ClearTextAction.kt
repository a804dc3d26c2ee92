/*
 * Clear-button handler for the autofill field; it reports an empty value, then clears focus.
 */
package se.torlenor.android.common_compose.components.text

import androidx.compose.ui.focus.FocusManager

/** Empties the text and clears focus. */
class ClearTextAction(
    private val onValueChange: (String) -> Unit,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        onValueChange("")
        focusManager.clearFocus()
    }

}
