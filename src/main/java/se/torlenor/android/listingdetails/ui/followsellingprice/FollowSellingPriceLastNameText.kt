package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as ResourceIds
import unnamed.ContactForm

internal class FollowSellingPriceLastNameText(
    private val lastNameTouched: State<Boolean>,
    private val contactForm: ContactForm
) {
    // Shows the last name label only while the field is untouched and still empty.
    @Composable
    operator fun invoke() {
        // Reading lastNameTouched.value during composition makes this recompose when the flag
        // changes; contactForm is read as it was passed in.
        if (!lastNameTouched.value && contactForm.lastName.isEmpty()) {
            Text(text = stringResource(ResourceIds.common_input_lastname))
        }
    }
}
