/*
 * Draws the first-name text field of the contact form inside an animated-visibility scope. The
 * shown value and error flag come from the ContactForm passed in. Each edit first sets the shared
 * showFirstNameForm state to true and then emits a FirstnameChangedEvent. The field never stores
 * the text itself, so the caller must apply the event and recompose with the updated form before
 * the new text appears. The keyboard's Next action moves focus downward.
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
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as StringRes
import contactform.ContactFormEvent
import unnamed.ContactForm
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
internal fun AnimatedVisibilityScope.FirstNameFormContent(
    contactForm: ContactForm,
    focusManager: FocusManager,
    showFirstNameForm: MutableState<Boolean>,
    onContactFormUpdate: (ContactFormEvent) -> Unit
) {
    // Start, top and end padding come from the theme, and bottom padding is zero. The error label
    // is an empty string whenever firstNameError is false, so the message only appears together
    // with the error state. One test tag goes on the modifier and a second is passed to
    // NestTextInput for validation.
    NestTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = NestTheme.size.horizontalPadding,
                top = NestTheme.size.topPadding,
                end = NestTheme.size.horizontalPadding,
                bottom = 0.dp
            )
            .testTag("broker_contact_form_name_input"),
        inputValue = contactForm.firstName,
        label = stringResource(id = StringRes.broker_contact_form_firstname),
        isError = contactForm.firstNameError,
        errorLabel = if (contactForm.firstNameError) stringResource(StringRes.broker_contact_form_name_error) else "",
        onValueChange = {
            showFirstNameForm.value = true
            onContactFormUpdate(ContactFormEvent.FirstnameChangedEvent(it))
        },
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        testTag = "broker_contact_form_first_name_input_field_validation"
    )
}
