/*
 * A keyboard-action handler that moves focus to the next focusable element through the
 * FocusManager. It does not use the action scope it receives.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class MoveFocusNextLambda(
    private val focusManager: FocusManager,
) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
