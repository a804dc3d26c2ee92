/*
 * Builds a keyword filter input: a text field where the user types a keyword and confirms it with
 * the keyboard action, plus a wrapping row of removable chips for the keywords already entered.
 * KeywordTextField keeps only the draft text and focus flag as local state. The confirmed keywords
 * come from the caller, who receives additions through onKeywordChanged and removals through
 * onKeywordRemoved. Each chip is a FilterInputChip whose trailing icon reports its keyword back
 * for removal.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Shows one keyword as a chip; only the trailing icon reacts to taps, so tapping the chip body
 * does nothing.
 */
@Composable
fun FilterInputChip(
    text: String,
    onCancelClick: () -> Unit
) {
    // Passing selected = true is what makes selectedContainerColor apply, and the empty onClick
    // keeps the chip body inert.
    InputChip(
        selected = true,
        onClick = {},
        modifier = Modifier
            .padding(start = NestTheme.size.h()),
        shape = NestTheme.shape.a(),
        colors = InputChipDefaults.inputChipColors(
            selectedContainerColor = NestTheme.colors.a().F()
        ),
        label = {
            Text(
                text = text,
                color = NestTheme.colors.d().c(),
                style = NestTheme.typography.e()
            )
        },
        trailingIcon = {
            Icon(
                painter = NestTheme.icons.C(),
                contentDescription = stringResource(
                    id = FilterStringResources.common_clear
                ),
                modifier = Modifier
                    .clickable(onClick = onCancelClick),
                tint = NestTheme.colors.d().c()
            )
        }
    )
}

@ThemesPreview
@Composable
fun FilterTextFieldPreview() {
    // The preview passes an empty keyword list, so only the text field appears and no chips are
    // drawn.
    NestApp {
        KeywordTextField(
            keywords = emptyList(),
            onKeywordChanged = {},
            onKeywordRemoved = {}
        )
    }
}

/**
 * The caller owns the keyword list and must feed additions back in for chips to appear, since this
 * composable never stores confirmed keywords itself.
 */
@Composable
fun KeywordTextField(
    keywords: List<String>,
    onKeywordChanged: (String) -> Unit,
    onKeywordRemoved: (String) -> Unit
) {
    // The draft text is held with remember rather than rememberSaveable, so it is lost if the
    // composition is recreated, for example on a configuration change.
    var keywordText by remember { mutableStateOf(value = "") }
    // Updated from onFocusChanged and read only to choose the label colour.
    var hasFocus by remember { mutableStateOf(value = false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    hasFocus = focusState.isFocused
                },
            value = keywordText,
            onValueChange = { keywordText = it },
            label = {
                Text(
                    text = stringResource(id = FilterStringResources.keywords_hint),
                    color = if (hasFocus) {
                        // The focused colour is the same value used for focusedTextColor below.
                        NestTheme.colors.d().c()
                    } else {
                        NestTheme.colors.d().g()
                    },
                    style = NestTheme.typography.c()
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.b.h(),
                imeAction = ImeAction.b.b()
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    val keyword = keywordText.trim()
                    if (keyword.isNotEmpty()) {
                        // Input is trimmed before use: "  cat " is sent as "cat", while
                        // whitespace-only input is ignored and stays in the field. Duplicates are
                        // not checked here.
                        onKeywordChanged(keyword)
                        // The field is cleared only after a non-empty keyword has been reported.
                        keywordText = ""
                    }
                }
            ),
            supportingText = {
                Text(
                    text = stringResource(id = FilterStringResources.eyebrow_keywords),
                    style = NestTheme.typography.f()
                )
            },
            colors = TextFieldDefaults.colors(
                focusedTextColor = NestTheme.colors.d().c(),
                unfocusedContainerColor = NestTheme.colors.a().q(),
                focusedContainerColor = NestTheme.colors.a().q(),
                focusedSupportingTextColor = NestTheme.colors.c().x(),
                focusedIndicatorColor = NestTheme.colors.c().r(),
                unfocusedIndicatorColor = NestTheme.colors.c().q()
            )
        )

        // Chips wrap onto new lines as needed, and empty strings in the list are skipped so no
        // blank chip is drawn.
        FlowRow {
            keywords
                .filter { it.isNotEmpty() }
                .forEach { keyword ->
                    FilterInputChip(text = keyword) {
                        // Removal reports the keyword string, not its position, so the caller must
                        // decide what to do if the list holds duplicates.
                        onKeywordRemoved(keyword)
                    }
                }
        }
    }
}
