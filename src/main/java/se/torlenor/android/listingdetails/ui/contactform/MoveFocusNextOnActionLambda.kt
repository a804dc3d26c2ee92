/*
 * On a keyboard action, asks the FocusManager to move focus in the Next direction. The passed
 * KeyboardActionScope plays no part in the result.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class MoveFocusNextOnActionLambda(
    private val focusManager: FocusManager,
) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
