/*
 * Shows an email text field for the contact form that animates in and out with visible, taking its
 * value and validation variant from the given FormField.Email. One remembered interaction source
 * is shared by the input and an effect that reports each focus gain to onFocus. The label, error
 * text and test tag come from FieldLabels when set and from fixed defaults otherwise. The keyboard
 * shows an email layout, and its Next action moves focus to the following field.
 */
package se.torlenor.android.contactform.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import unnamed.FieldLabels
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import se.torlenor.android.contactform.R
import se.torlenor.android.contactform.model.FormField
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * The field is composed only while visible is true or an enter or exit animation is running.
 */
@Composable
fun ContactFormEmailInput(
    email: FormField.Email,
    visible: Boolean,
    texts: FieldLabels = FieldLabels(),
    onFocus: () -> Unit
) = AnimatedVisibility(visible = visible) {
    val focusManager = LocalFocusManager.current

    // Remembered so the same source survives recomposition; the effect below is keyed on it, so a
    // new instance each time would cancel and restart the collector.
    val interactionSource = remember { MutableInteractionSource() }

    // Notify the caller whenever the field gains focus
    LaunchedEffect(interactionSource) {
        // collect does not return by itself; it keeps running until this content leaves
        // composition.
        interactionSource.interactions.collect {
            // Only Focus events count; unfocus and press interactions are ignored.
            if (it is FocusInteraction.Focus) {
                onFocus()
            }
        }
    }

    // An empty title falls back to the resource label, and a null testTag falls back to the fixed
    // tag; an empty tag is kept as it is.
    NestTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = NestTheme.size.spacing,
                top = NestTheme.size.spacing,
                end = NestTheme.size.spacing,
            )
            .testTag("broker_contact_form_email_input"),
        state = email.value,
        label = texts.title.ifEmpty { stringResource(id = R.string.broker_contact_form_email) },
        variant = email.inputValidation,
        errorSupportingText = texts.errorMessage.ifEmpty {
            // As with the label, this default is used only when errorMessage is empty.
            stringResource(id = R.string.account_invalid_email)
        },
        interactionHandler = interactionSource,
        testTag = texts.testTag
            ?: "broker_contact_form_email_input_field_validation",
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Next) },
        ),
    )
}
