/*
 * Renders a keyword entry field with a row of removable keyword chips below it. The field keeps
 * its own draft text and focus flag in remembered state. Pressing the keyboard's Done action
 * passes the trimmed draft to onValueChange and clears the field. The chips come only from the
 * caller's keywords list, so a chip appears only once the caller adds the text to that list.
 * Clicking a chip's xmark icon passes that chip's keyword to onSubmit.
 */
package se.torlenor.searchfilter.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.searchfilter.R

import unnamed.NestApp
import unnamed.NestIcon

/**
 * onValueChange receives newly entered text and onSubmit receives a keyword to remove, so the
 * caller owns the keyword list and must update it in both cases.
 */
@Composable
internal fun KeywordTextField(
    keywords: List<String>,
    onValueChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
) {
    // The draft is held here rather than by the caller, so the caller sees nothing until Done is
    // pressed.
    var value by remember { mutableStateOf("") }
    // Updated by onFocusChanged on the field and read only by the label to pick its color.
    var focused by remember { mutableStateOf(false) }

    Column {
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focused = it.isFocused },
            value = value,
            onValueChange = { value = it },
            label = {
                val text = stringResource(R.string.keywords_hint)
                if (focused) {
                    // When focused, the label uses the primary interactive color.
                    Text(
                        text = text,
                        color = NestTheme.colors.interactive.primary,
                        style = NestTheme.typography.body
                    )
                } else {
                    // When unfocused, the label uses the secondary color with the same text and
                    // style.
                    Text(
                        text = text,
                        color = NestTheme.colors.interactive.secondary,
                        style = NestTheme.typography.body
                    )
                }
            },
            supportingText = {
                Text(text = stringResource(R.string.keywords_supporting_text))
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (value.trim().isNotEmpty()) {
                        // For example, a draft of "  tag  " is sent as "tag". A draft of "   "
                        // trims to empty, so nothing is sent and the draft stays in the field.
                        onValueChange(value.trim())
                        // The field clears only after a non-blank submit.
                        value = ""
                    }
                }
            ),
            colors = TextFieldDefaults.colors(
                focusedTextColor = NestTheme.colors.interactive.primary,
                unfocusedContainerColor = NestTheme.colors.background.primary,
                focusedContainerColor = NestTheme.colors.background.primary,
                focusedSupportingTextColor = NestTheme.colors.text.textSecondary,
                focusedIndicatorColor = NestTheme.colors.neutral.borderFocused,
                unfocusedIndicatorColor = NestTheme.colors.neutral.border,
            ),
        )

        FlowRow {
            // Empty strings are skipped, but a whitespace-only string such as " " still gets a
            // chip. Duplicate keywords each get a chip, and either one passes the same text to
            // onSubmit.
            keywords.filter { it.isNotEmpty() }.forEach { text ->
                FilterInputChip(
                    label = text,
                    onClick = { onSubmit(text) },
                )
            }

        }
    }
}


@Composable
fun FilterInputChip(
    label: String,
    onClick: () -> Unit,
) {
    // Because selected is always true, the chip always shows selectedContainerColor as its
    // background.
    return InputChip(
        modifier = Modifier.padding(start = NestTheme.size.small),
        selected = true,
        shape = NestTheme.shape.rounded.large,
        colors = InputChipDefaults.inputChipColors(
            selectedContainerColor = NestTheme.colors.background.selected
        ),
        // Only the trailing icon reacts to clicks
        onClick = { },
        label = {
            Text(
                text = label,
                style = NestTheme.typography.label,
                color = NestTheme.colors.interactive.primary
            )
        },
        trailingIcon = {
            NestIcon(
                modifier = Modifier.clickable { onClick() },
                type = IconType.Xmark,
                color = NestTheme.colors.interactive.primary,
                contentDescription = stringResource(R.string.common_clear)
            )
        },
    )
}

@ThemesPreview
@Composable
fun FilterTextFieldPreview() {
    NestApp {
        // The sample keywords have different lengths so the preview shows how FlowRow lays out
        // chips of mixed widths.
        KeywordTextField(
            keywords = listOf("First keyword", "Second is too long to show now", "Tag 3"),
            onValueChange = { },
            onSubmit = { },
        )
    }
}
