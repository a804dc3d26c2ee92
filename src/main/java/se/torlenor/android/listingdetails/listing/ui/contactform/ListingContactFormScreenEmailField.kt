/*
 * Renders the contact form's email input as a class that is itself a composable content lambda
 * with an AnimatedVisibilityScope receiver, so an instance can be passed wherever such a lambda is
 * expected. The value and error flag are read from the given ContactForm. Edits are not stored
 * here: each keystroke sets the caller's showEmailForm state and reports an EmailChange through
 * the callback, and the new text must be applied there.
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
import androidx.compose.ui.text.input.KeyboardType
import se.torlenor.android.R.string as StringRes2
import unnamed.ContactForm
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * All four properties are fixed for the lifetime of the instance. showEmailForm is a MutableState
 * owned by the caller, so a write here is seen by every composable that reads it.
 */
private class ListingContactFormScreenEmailField(
    private val contactForm: ContactForm,
    private val focusManager: FocusManager,
    private val showEmailForm: MutableState<Boolean>,
    private val onListingContactFormUpdate: (ContactFormChange) -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * Example: typing "a" sets showEmailForm to true and sends EmailChange("a"); the text shown is
     * still whatever contactForm.email holds.
     */
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The error state and the message both follow emailInvalid, and when it is false the
        // supporting text is empty. The keyboard is the email type, and its Next action moves
        // focus to the next focusable element.
        NestTextInput(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.medium,
                        end = NestTheme.size.medium,
                        top = NestTheme.size.medium,
                    ).testTag("broker_contact_form_email_input"),
            text = contactForm.email,
            label = stringResource(id = StringRes2.broker_contact_form_email),
            supportingText = if (contactForm.emailInvalid) stringResource(id = StringRes2.account_invalid_email) else "",
            isError = contactForm.emailInvalid,
            validationSemanticsTag = "broker_contact_form_email_input_field_validation",
            onTextChanged = { newText ->
                showEmailForm.value = true
                onListingContactFormUpdate(ContactFormChange.EmailChange(newText))
            },
            keyboardActions =
                KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Next) },
                ),
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
        )
    }
}
