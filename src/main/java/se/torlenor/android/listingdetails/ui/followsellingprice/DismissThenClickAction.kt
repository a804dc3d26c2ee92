/*
 * Hides the keyboard first, if there is a controller, then runs onClick.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.ui.platform.SoftwareKeyboardController

internal fun DismissThenClickAction(
    keyboardController: SoftwareKeyboardController?,
    onClick: () -> Unit,
) = {
    keyboardController?.hide()
    onClick()
}
