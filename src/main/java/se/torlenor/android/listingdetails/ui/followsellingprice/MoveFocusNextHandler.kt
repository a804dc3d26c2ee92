/*
 * Keyboard-action callback: whichever action fires, focus moves down through the FocusManager, as
 * in MoveFocusNextAction.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal fun MoveFocusNextHandler(
    focusManager: FocusManager
): (KeyboardActionScope) -> Unit = {
    focusManager.moveFocus(FocusDirection.Down)
}
