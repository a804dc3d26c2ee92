/*
 * Shows the first-name placeholder only while the field is unfocused and still empty.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import unnamed.ContactForm
import se.torlenor.android.R.string as ResourceIds
@Composable
internal fun FirstNamePlaceholderText(
    focused: MutableState<Boolean>,
    contactForm: ContactForm,
) {
    // Once the field is focused or typed into, nothing is composed, so the label disappears.
    if (!focused.value && contactForm.firstName.isEmpty()) {
        Text(text = stringResource(id = ResourceIds.common_input_firstname))
    }
}
