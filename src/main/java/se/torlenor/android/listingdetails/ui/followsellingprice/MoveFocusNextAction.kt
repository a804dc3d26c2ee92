/*
 * Keyboard-action callback that moves focus to the focusable element below the current one and
 * ignores the action scope.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal fun MoveFocusNextAction(
    focusManager: FocusManager,
): (KeyboardActionScope) -> Unit = { focusManager.moveFocus(FocusDirection.Down) }
