/*
 * Runs onClick, then hides the keyboard; a null controller just skips the hiding.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.ui.platform.SoftwareKeyboardController

internal fun ClickThenDismissAction(
    onClick: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
): () -> Unit = {
    onClick()
    keyboardController?.hide()
}
