/*
 * Turns a list into a lazy-list item renderer. For each index it looks up the item and lays it out
 * in a padded, full-width row. A click on the row first clears the view's focus, then passes the
 * item to the callback.
 */
package se.torlenor.android.contactform.broker.ui

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestTheme

fun <T> AutoCompleteItem(
    items: List<T>,
    view: View,
    onItemClick: (T) -> Unit,
    itemContent: @Composable (item: T, index: Int) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    Row(
        modifier = Modifier
            .padding(NestTheme.size.itemPadding)
            .fillMaxWidth()
            .clickable(onClick = remember(view, onItemClick, item) { ClearFocusAndInvoke(view, onItemClick, item) }),
        content = {
            itemContent(item, index)
        }
    )
}
