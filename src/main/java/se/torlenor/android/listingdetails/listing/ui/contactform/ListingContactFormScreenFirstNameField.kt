/*
 * Renders the contact form's first-name input as a composable content lambda with an
 * AnimatedVisibilityScope receiver. Its text and error flag come from the given ContactForm. Each
 * edit sets the caller-owned showFirstNameForm state to true and reports a FirstNameChange through
 * the callback, which is where the typed text has to be applied for it to show.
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
 * showFirstNameForm is shared with the caller, so setting it here causes recomposition of whatever
 * reads it.
 */
private class ListingContactFormScreenFirstNameField(
    private val contactForm: ContactForm,
    private val focusManager: FocusManager,
    private val showFirstNameForm: MutableState<Boolean>,
    private val onListingContactFormUpdate: (ContactFormChange) -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * Example: typing "A" into an empty field sets showFirstNameForm to true and sends
     * FirstNameChange("A"); the text shown comes from contactForm.firstName, not from the typed
     * value.
     */
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Unlike the email and last-name fields, this input has a large top padding. It keeps the
        // default keyboard type, so only the IME action is set, and Next moves focus onward. When
        // firstNameInvalid is false the supporting text is empty and the input is not in error.
        NestTextInput(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.medium,
                        end = NestTheme.size.medium,
                        top = NestTheme.size.large,
                    ).testTag("broker_contact_form_name_input"),
            text = contactForm.firstName,
            label = stringResource(id = StringRes2.broker_contact_form_firstname),
            supportingText = if (contactForm.firstNameInvalid) stringResource(id = StringRes2.broker_contact_form_name_error) else "",
            isError = contactForm.firstNameInvalid,
            validationSemanticsTag = "broker_contact_form_first_name_input_field_validation",
            onTextChanged = { newText ->
                showFirstNameForm.value = true
                onListingContactFormUpdate(ContactFormChange.FirstNameChange(newText))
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
