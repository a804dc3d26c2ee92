/*
 * Shows the required name field as a padded, full-width text input that animates in and out with
 * visible. Inside the animated content, a remembered interaction source passes focus events to
 * NameInputInteractionCollector, which calls onFocus. Pressing Next moves focus to the field
 * below. Two previews render a filled field and an empty field with an error message.
 */
package se.torlenor.android.contactform.ui

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.ui.text.input.ImeAction

import androidx.compose.foundation.text.input.TextFieldState
import se.torlenor.android.contactform.model.FieldId
import se.torlenor.android.contactform.model.FormField
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.FieldLabels
import unnamed.NestApp

@Composable
internal fun ContactFormNameInput(
    text: FormField.RequiredText,
    texts: FieldLabels,
    visible: Boolean,
    onFocus: () -> Unit,
) {
    // Everything below lives inside the animated content, so hiding the field disposes the
    // interaction source and its collection. Showing it again creates a fresh source and restarts
    // collecting.
    AnimatedVisibility(visible) {

        val focusManager = LocalFocusManager.current

        val interactionSource = remember { MutableInteractionSource() }
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect(NameInputInteractionCollector(
                onFocus = onFocus,
            )
            )
        }

        // Unlike the message field, Next here ignores whether moveFocus succeeded and does not
        // hide the keyboard. The labels are used as given, with no resource fallbacks, and a
        // missing test tag becomes an empty string.
        NestTextInput(modifier = Modifier
            .fillMaxWidth()
            .padding(start = NestTheme.size.contentPadding,
                end = NestTheme.size.contentPadding,
                top = NestTheme.size.contentPadding), state = text.value, label = texts.title, errorSupportingText = texts.errorMessage,
            variant = text.inputValidation, interactionHandler = interactionSource, keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }), keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ), testTag = texts.testTag ?: ""
        )
    }
}

/**
 * Preview of a first-name field filled with "Anna" under a custom title.
 */
@ThemesPreview
@Composable
private fun ContactFormNameInputPreview() {
    NestApp {
        ContactFormNameInput(
            text = FormField.RequiredText(FieldId.FIRST_NAME, TextFieldState("Anna")),
            texts = FieldLabels(title = "Name preview"),
            visible = true,
            onFocus = { },
        )
    }
}

/**
 * Preview of an empty field with an error message; whether the error shows depends on the
 * inputValidation the field reports for an empty value.
 */
@ThemesPreview
@Composable
private fun ContactFormNameInputErrorPreview() {
    NestApp {
        ContactFormNameInput(
            text = FormField.RequiredText(FieldId.FIRST_NAME, TextFieldState("")),
            texts = FieldLabels(errorMessage = "Name field error"),
            visible = true,
            onFocus = { },
        )
    }
}
