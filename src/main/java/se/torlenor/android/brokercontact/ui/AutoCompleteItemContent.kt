/*
 * Renders one row of an auto-complete lazy list: invoke takes the item at index, wraps the
 * caller's itemContent in a padded, full-width Row, and makes the row clickable through
 * ItemClickAction, which clears the view's focus and then hands the item to onItemClick.
 */
package se.torlenor.android.brokercontact.ui

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.common_compose.theme.TorlenorSize

class AutoCompleteItemContent<T>(
    private val items: List<T>,
    private val view: View,
    private val onItemClick: (T) -> Unit,
    private val itemContent: @Composable (item: T, index: Int) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items, or the lookup throws IndexOutOfBoundsException.
        val indexedItem = items[index]
        val modifier = Modifier
            .padding(TorlenorSize.space_small)
            .fillMaxWidth()
            .clickable(onClick = ItemClickAction(view, onItemClick, indexedItem))
        Row(
            modifier = modifier,
        ) {
            itemContent(indexedItem, index)
        }
    }
}
