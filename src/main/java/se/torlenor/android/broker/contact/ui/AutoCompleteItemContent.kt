/*
 * Renders one clickable row of an auto-complete list as a callable object that the lazy list
 * invokes with an item index. The call looks the item up by index, wraps the caller's itemContent
 * in a padded, full-width row, and hands clicks to an ItemClickAction built from the view, the
 * click callback and that item.
 */
package se.torlenor.android.broker.contact.ui

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.theme.TorlenorSize

internal class AutoCompleteItemContent(
    private val items: List<Any?>,
    private val view: View,
    private val onItemClick: (item: Any?) -> Unit,
    private val itemContent: @Composable (item: Any?, index: Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items or the lookup throws; a null item is passed on
        // unchanged.
        val item = items[index]
        Row(
            modifier = Modifier
                .padding(TorlenorSize.space_small)
                .fillMaxWidth()
                .clickable(
                    onClick = remember(view, onItemClick, item) {
                        // Remembered with the view, callback and item as keys, so recomposition
                        // reuses one click handler until any of them changes.
                        ItemClickAction(view, onItemClick, item)
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            itemContent(item, index)
        }
    }
}
