/*
 * Renders the email input of the broker contact form as a composable that is called with an
 * AnimatedVisibilityScope. The text and error state shown come only from the ContactForm passed at
 * construction, so an edit appears only once the caller supplies an updated form. Each keystroke
 * is forwarded as an EmailChangedEvent and also sets the shared showEmailForm flag to true. The
 * keyboard is an email layout whose Next action moves focus to the field below.
 */
package se.torlenor.android.broker.contact.ui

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
import se.torlenor.android.R.string as StringRes
import contactform.ContactFormEvent
import unnamed.ContactForm
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * showEmailForm is owned by the caller; this class only ever writes true to it and never resets
 * it.
 */
class BrokerContactEmailField(
    private val contactForm: ContactForm,
    private val focusManager: FocusManager,
    private val showEmailForm: MutableState<Boolean>,
    private val onContactFormUpdate: (ContactFormEvent) -> Unit,
) {

    /**
     * As an operator, invoke lets an instance be called like a function with the scope.
     */
    @Composable
    operator fun invoke(it: AnimatedVisibilityScope) {
        // Both error and isError come from isEmailInvalid, so the message and error styling switch
        // together; when the email is valid, error is an empty string rather than a message.
        NestTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = NestTheme.size.horizontal,
                    top = NestTheme.size.horizontal,
                    end = NestTheme.size.horizontal
                )
                .testTag("broker_contact_form_email_input"),
            value = contactForm.email,
            label = stringResource(StringRes.broker_contact_form_email),
            error = if (contactForm.isEmailInvalid) stringResource(StringRes.account_invalid_email) else "",
            isError = contactForm.isEmailInvalid,
            onValueChange = {
                showEmailForm.value = true
                onContactFormUpdate(ContactFormEvent.EmailChangedEvent(it))
            },
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            validationTestTag = "broker_contact_form_email_input_field_validation"
        )
    }
}
