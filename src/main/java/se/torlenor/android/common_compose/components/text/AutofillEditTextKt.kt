/*
 * Composable that shows a titled, single-line outlined text field with a drop-down of suggestions
 * supplied by the caller. Each edit passes the new text to the caller and opens the drop-down.
 * Choosing a suggestion goes through SelectItemAction, which reports it, clears focus and closes
 * the drop-down. The drop-down's open flag is the only local state; it is remembered across
 * recompositions and shared with every item action. The trailing icon is a warning while isError
 * is set, otherwise a clear button while text is non-empty, and an optional progress bar is laid
 * over the field's bottom edge.
 */
package se.torlenor.android.common_compose.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import se.torlenor.android.common_compose.theme.TorlenorSize

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutofillEditText(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    onValueChange: (String) -> Unit,
    onAutocompleteValueSelected: (String) -> Unit,
    autoCompleteItems: List<String>,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    showProgressBar: Boolean = false,
    isError: Boolean = false,
    supportingText: String? = "",
) {
    // The container uses surface in both focused and unfocused states, so only the border and
    // cursor change with focus.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = MaterialTheme.colorScheme.onSurface,
        unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
        disabledTextColor = MaterialTheme.colorScheme.outline,
        focusedContainerColor = MaterialTheme.colorScheme.surface,
        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        cursorColor = MaterialTheme.colorScheme.primary,
        focusedBorderColor = MaterialTheme.colorScheme.primary,
        unfocusedBorderColor = MaterialTheme.colorScheme.outline,
    )
    // Captured once here and handed to both click actions so they can drop focus from the field.
    val focusManager = LocalFocusManager.current
    // Starts false, becomes true on every edit, and goes back to false on dismiss or selection.
    val showAutocompleteDropDown = remember { mutableStateOf(false) }
    // The top padding is applied before the caller's modifier, so it always sits outside whatever
    // the caller adds.
    Column(
        modifier = Modifier
            .padding(top = TorlenorSize.space_medium)
            .then(modifier)
    ) {
        // The label is a separate Text above the field, not the field's own floating label.
        Text(
            modifier = Modifier.padding(bottom = TorlenorSize.space_small),
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        // ConstraintLayout lets the progress bar overlap the text field instead of stacking below
        // it.
        ConstraintLayout {
            val linearProgressIndicator = createRef()
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = text,
                onValueChange = {
                    onValueChange(it)
                    showAutocompleteDropDown.value = true
                },
                textStyle = MaterialTheme.typography.bodyLarge,
                isError = isError,
                singleLine = true,
                trailingIcon = {
                    if (isError) {
                        // Clicking the warning icon does nothing.
                        IconButton(
                            onClick = NoOpAction,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Warning,
                                contentDescription = null
                            )
                        }
                    } else if (text.isNotEmpty()) {
                        // ClearTextAction calls the caller's onValueChange directly, not the
                        // field's lambda above, so clearing does not reopen the drop-down.
                        IconButton(
                            onClick = ClearTextAction(onValueChange, focusManager),
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = null
                            )
                        }
                    }
                },
                colors = colors,
                keyboardOptions = keyboardOptions
            )
            if (showProgressBar) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TorlenorSize.space_small)
                        .constrainAs(linearProgressIndicator) {
                            // Only the bottom is linked, offset by space_small, so the bar sits
                            // just inside the field's lower edge.
                            bottom.linkTo(parent.bottom, TorlenorSize.space_small)
                        }
                )
            }
        }
        // Shown only on error; a null supportingText is rendered as an empty string.
        if (isError) {
            Text(
                modifier = Modifier.padding(
                    start = TorlenorSize.space_normal,
                    top = TorlenorSize.space_small
                ),
                text = supportingText ?: "",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // focusable = false keeps focus and typing in the text field while the menu is open; a
        // dismiss request only closes it.
        DropdownMenu(
            expanded = showAutocompleteDropDown.value,
            onDismissRequest = {
                showAutocompleteDropDown.value = false
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 300.dp)
                .background(color = MaterialTheme.colorScheme.surface),
            properties = PopupProperties(
                focusable = false
            )
        ) {
            // Items are shown as given, with no filtering against the typed text; each row gets
            // its own action bound to its item.
            autoCompleteItems.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(item)
                    },
                    onClick = SelectItemAction(
                        onAutocompleteValueSelected,
                        item,
                        focusManager,
                        showAutocompleteDropDown
                    )
                )
            }
        }
    }
}
