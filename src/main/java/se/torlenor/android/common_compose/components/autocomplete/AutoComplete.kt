/*
 * Builds a search field with a scrollable list of suggestions beneath it. AutoComplete emits
 * QuerySearch and a LazyColumn as siblings, so the caller's parent layout decides how they are
 * placed, and the passed modifier reaches only the list. The caller owns the query text and the
 * predictions, and gets text edits, search-key presses and row clicks through callbacks.
 */
package se.torlenor.android.common_compose.components.autocomplete

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Generic over the prediction type, so itemContent draws each row from the item and its index, and
 * onItemClick receives that same item.
 */
@Composable
fun <T> AutoComplete(
    modifier: Modifier,
    query: String,
    queryLabel: String,
    onQueryChanged: (String) -> Unit = {},
    predictions: List<T>,
    onKeyboardAction: () -> Unit = {},
    onItemClick: (T) -> Unit = {},
    itemContent: @Composable (T, Int) -> Unit = { _, _ -> },
) {
    val view = LocalView.current
    // Remembered so the list's scroll position survives recompositions while predictions change.
    val state = rememberLazyListState()

    QuerySearch(
        query = query,
        label = queryLabel,
        onKeyboardAction = onKeyboardAction,
        onQueryChanged = onQueryChanged,
    )
    LazyColumn(
        state = state,
        modifier = modifier
            .heightIn(
                max = TextFieldDefaults.MinHeight * 4,
            )
            .background(MaterialTheme.colorScheme.surface),
    ) {
        // With an empty list the column still composes but shows no rows.
        if (predictions.isNotEmpty()) {
            itemsIndexed(predictions) { index, item ->
                Row(
                    modifier = Modifier
                        .padding(TorlenorSize.space_small)
                        .fillMaxWidth()
                        .clickable {
                            // Focus is cleared before the callback, so the field is already
                            // unfocused when onItemClick runs.
                            view.clearFocus()
                            onItemClick(item)
                        },
                    verticalAlignment = Alignment.Top,
                ) {
                    itemContent(item, index)
                }
            }
        }
    }
}

@Composable
fun QuerySearch(
    modifier: Modifier = Modifier,
    query: String,
    label: String,
    onKeyboardAction: () -> Unit = { },
    onQueryChanged: (String) -> Unit,
) {
    // Starts true, so the label stays hidden until a focus callback reports that the field has no
    // focus.
    var boxFocus: Boolean by remember { mutableStateOf(true) }
    var showClearButton by remember { mutableStateOf(false) }

    TorlenorApp3 {
        // Only the onSearch keyboard action is wired, so other IME actions never reach
        // onKeyboardAction.
        TorlenorEditText(
            modifier = modifier
                .fillMaxWidth()
                .padding(TorlenorSize.space_small)
                .onFocusChanged {
                    showClearButton = it.isFocused
                    // hasFocus is also true when a child of the field holds focus, so the label
                    // reappears only when focus leaves the whole field.
                    boxFocus = it.hasFocus
                },
            value = query,
            label = {
                if (!boxFocus) {
                    Text(label)
                }
            },
            onValueChange = onQueryChanged,
            leadingIcon = { },
            isSingleLine = true,
            keyboardActions = KeyboardActions(
                onSearch = { onKeyboardAction() },
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search,
                keyboardType = KeyboardType.Text,
            ),
            testTag = "broker_search_filter_adress_input",
        )
    }
}
