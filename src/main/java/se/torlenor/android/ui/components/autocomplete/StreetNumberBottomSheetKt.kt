/*
 * Shows a modal bottom sheet where the user enters a street number for a chosen street, with a
 * text field, an optional report-error action and a continue button.
 * AutocompleteStreetNumberBottomSheet wraps the sheet frame around
 * AutocompleteStreetNumberBottomSheetContent. The content keeps no state of its own: edits leave
 * through onStreetNumberChange, and the caller must pass the new values back in as parameters.
 * Both the keyboard action and the button pass the current streetName to onContinue. Three
 * previews render the content alone in its unconfirmed, confirmed and loading variants.
 */
package se.torlenor.android.ui.components.autocomplete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.dtos.AutocompleteAddress
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.R.string as StringRes
import unnamed.spaceLarger
import unnamed.spaceNormal

@Composable
public fun AutocompleteStreetNumberBottomSheet(address: AutocompleteAddress?, streetName: String, streetNumber: String?, isStreetNumberConfirmed: Boolean, isLoading: Boolean, onDismiss: () -> Unit, onReportError: () -> Unit, onStreetNumberChange: (String) -> Unit, onContinue: (String) -> Unit) {
    // A null address gives an empty title and a null subtitle. skipPartiallyExpanded = false lets
    // the sheet rest half open.
    NestBottomSheet(showDragHandle = true, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false), title = address?.streetName ?: "", subtitle = address?.postalArea, dismissAction = onDismiss) {
        // The content lambda's receiver is applied as padding, so the content sits inside the
        // space the sheet provides.
        AutocompleteStreetNumberBottomSheetContent(Modifier.padding(this), streetName, onStreetNumberChange, streetNumber, isStreetNumberConfirmed, onReportError, onContinue, isLoading)
    }
}

@Composable
internal fun AutocompleteStreetNumberBottomSheetContent(modifier: Modifier = Modifier, streetName: String, onStreetNumberChange: (String) -> Unit, streetNumber: String?, isStreetNumberConfirmed: Boolean, onReportError: () -> Unit, onContinue: (String) -> Unit, isLoading: Boolean) {
    // imePadding lifts the column above the soft keyboard, so the field and button stay visible
    // while typing.
    Column(modifier = modifier.imePadding().padding(horizontal = NestTheme.size.contentPadding)) {
        // The field displays streetName. supportingText shows streetNumber, or an empty string
        // when it is null. isError is true whenever streetNumber is non-null and non-empty, for
        // example "14". onDone calls the same onContinue as the button.
        NestTextInput(text = streetName, label = stringResource(StringRes.my_home_street_number_hint), supportingText = streetNumber ?: "", onTextChanged = onStreetNumberChange, isError = streetNumber.isNotNullNorEmpty(), testTag = "my_home_street_number", keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default), keyboardActions = KeyboardActions(onDone = { onContinue(streetName) }))
        spaceNormal()
        // The report-error button and its spacer appear only when isStreetNumberConfirmed is true.
        if (isStreetNumberConfirmed) {
            NestPlainButton(onClick = onReportError, text = stringResource(StringRes.association_report_error), icon = ButtonIcon.LeadingIcon(IconType.BubbleExclamationMark), size = PlainButtonSize.Small, modifier = Modifier.padding(horizontal = NestTheme.size.buttonPadding))
            spaceNormal()
        }
        // isLoading is forwarded only to this button; the text field and report-error button
        // ignore it.
        NestButton(onClick = { onContinue(streetName) }, label = stringResource(StringRes.my_home_continue), isLoading = isLoading)
        spaceLarger()
    }
}

@ThemesPreview
@Composable
internal fun StreetNumberBottomSheetPreview() {
    NestApp {
        // The callbacks do nothing, and isStreetNumberConfirmed is false, so the report-error
        // button is absent.
        AutocompleteStreetNumberBottomSheetContent(streetName = "Exempelgatan", onStreetNumberChange = {  }, streetNumber = "141", isStreetNumberConfirmed = false, onReportError = {  }, onContinue = {  }, isLoading = false)
    }
}

@ThemesPreview
@Composable
internal fun AutocompleteStreetNumberBottomSheetScreenshotPreview() {
    NestApp {
        // isStreetNumberConfirmed is true, so the report-error button and its extra spacer are
        // rendered.
        AutocompleteStreetNumberBottomSheetContent(streetName = "Exempelgatan", onStreetNumberChange = {  }, streetNumber = "14", isStreetNumberConfirmed = true, onReportError = {  }, onContinue = {  }, isLoading = false)
    }
}

@ThemesPreview
@Composable
internal fun AutocompleteStreetNumberBottomSheetFetchingScreenshotPreview() {
    NestApp {
        // This matches the confirmed preview, but with isLoading true to show the continue
        // button's loading state.
        AutocompleteStreetNumberBottomSheetContent(streetName = "Exempelgatan", onStreetNumberChange = {  }, streetNumber = "14", isStreetNumberConfirmed = true, onReportError = {  }, onContinue = {  }, isLoading = true)
    }
}
