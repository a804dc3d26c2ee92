/*
 * Renders the contact form's last-name input as a composable content lambda with an
 * AnimatedVisibilityScope receiver. Its text and error flag come from the given ContactForm. Each
 * edit sets the caller-owned showLastNameForm state to true and then sends a LastNameChange
 * through the callback, which must apply the typed text for it to show.
 */
package se.torlenor.android.listingdetails.listing.ui.contactform

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import se.torlenor.android.R.string as StringRes2
import unnamed.ContactForm
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * showLastNameForm is a MutableState held by the caller, so the write in the change handler is
 * visible outside this class and causes its readers to recompose.
 */
private class ListingContactFormScreenLastNameField(
    private val contactForm: ContactForm,
    private val focusManager: FocusManager,
    private val showLastNameForm: MutableState<Boolean>,
    private val onListingContactFormUpdate: (ContactFormChange) -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * Example: deleting the last character of "Berg" sets showLastNameForm to true and sends
     * LastNameChange("Ber"); the field keeps showing contactForm.lastName.
     */
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The error state and the message both follow lastNameInvalid, and when it is false the
        // supporting text is empty. Only the IME action is configured, so the keyboard type stays
        // the default, and Next moves focus to the next element.
        NestTextInput(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.medium,
                        end = NestTheme.size.medium,
                        top = NestTheme.size.medium,
                    ).testTag("broker_contact_form_lastname_input"),
            text = contactForm.lastName,
            label = stringResource(id = StringRes2.broker_contact_form_lastname),
            supportingText = if (contactForm.lastNameInvalid) stringResource(id = StringRes2.broker_contact_form_lastname_error) else "",
            isError = contactForm.lastNameInvalid,
            validationSemanticsTag = "broker_contact_form_last_name_input_field_validation",
            onTextChanged = { newText ->
                showLastNameForm.value = true
                onListingContactFormUpdate(ContactFormChange.LastNameChange(newText))
            },
            keyboardActions =
                KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Next) },
                ),
            keyboardOptions =
                KeyboardOptions(
                    imeAction = ImeAction.Next,
                ),
        )
    }
}
