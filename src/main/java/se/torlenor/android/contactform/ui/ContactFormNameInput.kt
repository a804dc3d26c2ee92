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

import se.torlenor.android.contactform.model.FormField
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.FieldTexts
import unnamed.NestApp

@Composable
internal fun ContactFormNameInput(
    text: FormField.RequiredText,
    texts: FieldTexts,
    visible: Boolean,
    onFocus: () -> Unit,
) {
    // The source and its collector exist only while shown; hiding disposes them, and showing again
    // starts a fresh collection.
    AnimatedVisibility(visible) {

        val focusManager = LocalFocusManager.current

        val interactionSource = remember { MutableInteractionSource() }
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect(NameInputInteractionCollector(
                onFocus = onFocus,
            )
            )
        }

        // Next only moves focus down and leaves the keyboard open. There is no length limit, and a
        // null test tag becomes an empty string.
        NestTextInput(modifier = Modifier
            .fillMaxWidth()
            .padding(start = NestTheme.size.contentPadding,
                end = NestTheme.size.contentPadding,
                top = NestTheme.size.contentPadding), value = text.value, labelText = texts.label, errorText = texts.errorText,
            inputValidation = text.inputValidation, interactionSource = interactionSource, keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }), keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ), testTag = texts.testTag ?: ""
        )
    }
}

@ThemesPreview
@Composable
private fun ContactFormNameInputPreview() {
    NestApp {
        ContactFormNameInput(
            text = previewNameInputFilled(),
            texts = FieldTexts(label = "Name preview"),
            visible = true,
            onFocus = { },
        )
    }
}

@ThemesPreview
@Composable
private fun ContactFormNameInputErrorPreview() {
    // Uses the empty-value preview state so the error text can be seen; the label keeps the
    // FieldTexts default.
    NestApp {
        ContactFormNameInput(
            text = previewNameInputEmpty(),
            texts = FieldTexts(errorText = "Name field error"),
            visible = true,
            onFocus = { },
        )
    }
}
