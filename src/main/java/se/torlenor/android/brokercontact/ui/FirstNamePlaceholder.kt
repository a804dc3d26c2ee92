package se.torlenor.android.brokercontact.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import unnamed.ContactForm
import se.torlenor.android.R.string as Strings
/**
 * Shows the hint text of the first name field while the field is not focused and the first name is empty.
 */
val FirstNamePlaceholder: @Composable (MutableState<Boolean>, ContactForm) -> Unit = { focusedState, contactForm ->
    if (!focusedState.value && contactForm.firstName.isEmpty()) Text(stringResource(Strings.common_input_firstname))
}
