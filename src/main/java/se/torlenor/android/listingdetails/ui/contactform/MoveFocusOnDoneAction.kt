package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusOnDoneAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    /**
     * The action scope is not read; each call moves focus once in FocusDirection.Next.
     */
    override fun invoke(
        scope: KeyboardActionScope,
    ) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
