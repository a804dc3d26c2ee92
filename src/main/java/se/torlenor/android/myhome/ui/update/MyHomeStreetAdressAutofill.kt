/*
 * Renders a street address text field with an optional loading bar over its bottom edge and a
 * dropdown of suggestions under it. Typing passes the text to onValueChange and opens the
 * dropdown. Picking a suggestion reports it through onAutocompleteValueSelected, clears focus and
 * closes the dropdown. Only the open or closed flag is held here; the text, suggestions, loading
 * and error state all come from the caller, which must supply new autoCompleteItems for the list
 * to change.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun MyHomeStreetAddressAutofill(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    onValueChange: (String) -> Unit,
    onAutocompleteValueSelected: (String) -> Unit,
    autoCompleteItems: List<String>,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isLoading: Boolean = false,
    isError: Boolean = false,
    errorMessage: String?,
) {
    // Read during composition so the item click handler can clear focus from the text field after
    // a choice.
    val focusManager = LocalFocusManager.current
    // Starts closed and is reset on recomposition only if the composable leaves the tree. Every
    // text change sets it true, and only a dismiss or a selection sets it false.
    var showAutocompleteDropDown by remember { mutableStateOf(false) }

    // The top padding comes before the caller's modifier, so the caller's modifier adds to this
    // spacing rather than replacing it.
    Column(Modifier.padding(top = NestTheme.size.spaceMedium).then(modifier)) {
        Box {
            NestTextInput(
                text = text,
                label = label,
                isError = isError,
                supportingText = errorMessage,
                onTextChanged = {
                    onValueChange(it)
                    showAutocompleteDropDown = true
                },
                keyboardOptions = keyboardOptions,
                testTag = "my_home_street_adress_autofill",
            )
            // Placed in the Box so the bar overlays the bottom of the input, inset by spaceNormal
            // on each side.
            if (isLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.spaceNormal)
                        .align(Alignment.BottomCenter),
                    color = NestTheme.colors.textPrimary,
                    trackColor = NestTheme.colors.dividerColor,
                )
            }
        }

        // Only show dropdown when auto complete items is not only a single item with no value
        if (!(autoCompleteItems.size == 1 && autoCompleteItems[0].isEmpty())) {
            // The check above only skips the list [""]; an empty list still passes, so the menu is
            // composed with no rows.
            DropdownMenu(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 300.dp)
                    .background(NestTheme.colors.background.menuContainer),
                properties = PopupProperties(focusable = false),
                expanded = showAutocompleteDropDown,
                onDismissRequest = { showAutocompleteDropDown = false },
            ) {
                // One row per string, in list order; duplicate strings give duplicate rows.
                autoCompleteItems.forEach { item ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = item,
                                style = NestTheme.typography.body,
                                color = NestTheme.colors.textPrimary,
                            )
                        },
                        onClick = {
                            onAutocompleteValueSelected(item)
                            focusManager.clearFocus()
                            showAutocompleteDropDown = false
                        },
                    )
                }
            }
        }
    }
}

/**
 * The single suggestion is non-empty, so the menu is composed, but it stays closed because the
 * flag starts false and no text change happens in a preview.
 */
@ThemesPreview
@Composable
fun MyHomeStreetAddressAutofillPreview() {
    NestApp {
        with(Modifier) {
            MyHomeStreetAddressAutofill(
                text = "1234 AS",
                label = "Street address",
                onValueChange = {},
                onAutocompleteValueSelected = {},
                autoCompleteItems = listOf("1234 ASASAS"),
                isLoading = true,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                ),
                isError = true,
                errorMessage = "errorMessage",
            )
        }
    }
}
