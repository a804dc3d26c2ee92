package se.torlenor.android.brokercontact.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import unnamed.ContactForm
import se.torlenor.android.R.string as Strings
/**
 * Shows the disclaimer hint of the message field while the field is not focused and the message is empty.
 */
val DisclaimerPlaceholder: @Composable (MutableState<Boolean>, ContactForm) -> Unit = { focusedState, contactForm ->
    if (!focusedState.value && contactForm.message.isEmpty()) Text(stringResource(Strings.broker_contact_form_message_disclaimer))
}
