/*
 * Draws the street number hint only while the flag is false and the street number is empty, so the
 * hint goes away once text is entered.
 */
package se.torlenor.android.brokercontact.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import unnamed.ContactForm
import se.torlenor.android.R.string as Strings
class StreetNumberPlaceholder(val showPlaceholder: MutableState<Boolean>, val contactForm: ContactForm) {
    @Composable
    operator fun invoke() {
        // A true showPlaceholder suppresses the hint, the same way the other placeholders treat
        // their focus state.
        if (!showPlaceholder.value && contactForm.streetNumber.isEmpty()) Text(stringResource(Strings.common_input_streetnumber))
    }
}
