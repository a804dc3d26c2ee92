/*
 * Draws the last-name text field of the contact form inside an animated-visibility scope. It reads
 * lastName and lastNameError from the given ContactForm. On every keystroke it raises the shared
 * showLastNameForm flag and then sends a LastnameChangedEvent to the caller, which owns the form
 * and must feed back an updated copy for the typed text to show. Pressing Next on the keyboard
 * asks the focus manager to move focus down.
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
internal fun AnimatedVisibilityScope.LastNameFormContent(
    contactForm: ContactForm,
    focusManager: FocusManager,
    showLastNameForm: MutableState<Boolean>,
    onContactFormUpdate: (ContactFormEvent) -> Unit,
) {
    // The field has zero bottom padding and theme sizes on the other three sides. When
    // lastNameError is false, errorLabel is an empty string. When it is true, the last-name error
    // resource is shown and isError is set as well. The modifier tag marks the whole input, and
    // the testTag argument marks its validation field.
    NestTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = NestTheme.size.horizontalPadding,
                top = NestTheme.size.topPadding,
                end = NestTheme.size.horizontalPadding,
                bottom = 0.dp
            )
            .testTag("broker_contact_form_lastname_input"),
        inputValue = contactForm.lastName,
        label = stringResource(id = StringRes.broker_contact_form_lastname),
        errorLabel = if (contactForm.lastNameError) stringResource(StringRes.broker_contact_form_lastname_error) else "",
        isError = contactForm.lastNameError,
        onValueChange = {
            showLastNameForm.value = true
            onContactFormUpdate(ContactFormEvent.LastnameChangedEvent(it))
        },
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        testTag = "broker_contact_form_last_name_input_field_validation"
    )
}
