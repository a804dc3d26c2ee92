/*
 * Draws a search text field with a height-capped, scrollable list of predictions under it. The
 * caller owns the query and the predictions: typing reports new text through onQueryChanged, and
 * the caller passes back a fresh list. Tapping a row clears view focus and then reports the chosen
 * item. Pressing the keyboard's search key calls onKeyboardAction.
 */
package se.torlenor.android.ui.components.autocomplete

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize

/**
 * Holds no query or prediction state of its own, so each recomposition shows whatever the caller
 * last passed in. Row content is left to itemContent.
 */
@Composable
fun <T> AutoComplete(
    modifier: Modifier = Modifier,
    query: String,
    queryLabel: String,
    onQueryChanged: (String) -> Unit = {},
    predictions: List<T>,
    onKeyboardAction: () -> Unit = {},
    onItemClick: (T) -> Unit = {},
    itemContent: @Composable (T, Int) -> Unit = { _, _ -> }
) {

    // Taken from the composition so that a row tap can clear focus on the host view.
    val view = LocalView.current
    // Remembered, so the list keeps its scroll position across recompositions.
    val state = rememberLazyListState()

    // Emitted as a sibling of the list rather than inside it, so the caller's parent layout
    // decides their placement. The caller's modifier is not passed here; only the list gets it.
    QuerySearch(
        query = query,
        label = queryLabel,
        onKeyboardAction = onKeyboardAction,
        onQueryChanged = onQueryChanged
    )

    // The height is capped at four text-field minimum heights. For example, a 56dp minimum gives a
    // 224dp cap, and longer lists scroll inside that space.
    LazyColumn(
        modifier = modifier
            .heightIn(max = TextFieldDefaults.MinHeight * 4)
            .background(MaterialTheme.colorScheme.surface),
        state = state
    ) {
        // An empty list adds no items, so the column takes no height.
        if (predictions.isNotEmpty()) {

            itemsIndexed(predictions) { index: Int, prediction ->

                Row(
                    modifier = Modifier
                        .padding(TorlenorSize.space_small)
                        .fillMaxWidth()
                        .clickable {
                            // Focus is cleared before the callback runs, so the field's focus
                            // listener updates the label before the caller acts on the pick.
                            view.clearFocus()
                            onItemClick.invoke(prediction)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    itemContent.invoke(prediction, index)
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
    onKeyboardAction: () -> Unit = {},
    onQueryChanged: (String) -> Unit
) {

    // Kept as plain state so the label lambda below reads it and recomposes when focus changes.
    val boxFocus = remember {
        mutableStateOf(false)
    }

    var showClearButton by remember {
        mutableStateOf(true)
    }

    TorlenorApp3 {

        TorlenorEditText(
            modifier = modifier
                .fillMaxWidth()
                .padding(TorlenorSize.space_small)
                .onFocusChanged { focusState ->
                    showClearButton = focusState.isFocused
                    // hasFocus is also true when a child of the field holds focus, not only the
                    // field itself.
                    boxFocus.value = focusState.hasFocus
                },
            value = query,
            label = {
                if (!boxFocus.value) {
                    // The label is shown only while the field and its children lack focus.
                    Text(
                        text = label
                    )
                }
            },
            onValueChange = onQueryChanged,
            keyboardActions = KeyboardActions(onSearch = {
                onKeyboardAction()
            }),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            isSingleLine = true,
            leadingIcon = {},
            testTag = "broker_search_filter_adress_input"
        )
    }
}
