/*
 * Renders the required message field as a padded, full-width text area bound to the field's state.
 * Labels fall back to string resources when the given ones are empty. A remembered interaction
 * source sends the area's focus events to MessageInputInteractionCollector, which calls onFocus
 * each time the area gains focus. The field's inputValidation sets the area's variant, and a
 * maxLength of 500 is passed to the text area.
 */
package se.torlenor.android.contactform.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import se.torlenor.android.contactform.model.FormField
import se.torlenor.android.ui.nest.components.textarea.NestTextArea
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.FieldLabels
import unnamed.StringResourceIds3

@Composable
internal fun ContactFormMessageInput(
    text: FormField.RequiredText,
    texts: FieldLabels = FieldLabels(),
    onFocus: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The controller can be null when no software keyboard is available, which is why the Next
    // action uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // remember keeps one interaction source across recompositions. The same instance is handed to
    // the text area and observed below, so the area's focus events reach the collector.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on the remembered source, this effect runs one collection while the composable stays
    // in composition and is cancelled when it leaves.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(MessageInputInteractionCollector(
            onFocus = onFocus,
        )
        )
    }

    // An empty supportingText is shown as given; only null falls back to the disclaimer. Next
    // hides the keyboard and moves down, force-clearing focus only if there is no field below.
    NestTextArea(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = NestTheme.size.contentPadding,
                end = NestTheme.size.contentPadding,
                top = NestTheme.size.contentPadding),
        state = text.value,
        label = texts.title.ifEmpty { stringResource(StringResourceIds3.broker_contact_form_message) },
        maxLength = 500,
        supportingText = texts.placeholder ?: stringResource(StringResourceIds3.broker_contact_form_message_disclaimer),
        errorText = texts.errorMessage.ifEmpty { stringResource(StringResourceIds3.broker_contact_form_message_error) },
        variant = text.inputValidation,
        interactionHandler = interactionSource,
        options = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = {
            keyboardController?.hide()
            if (!focusManager.moveFocus(FocusDirection.Down)) {
                // force = true clears focus even when the focused element would otherwise keep it,
                // so pressing Next on the last field leaves nothing focused.
                focusManager.clearFocus(force = true)
            }
        }),
        testTag = texts.testTag ?: "broker_contact_form_message_input"
    )
}
