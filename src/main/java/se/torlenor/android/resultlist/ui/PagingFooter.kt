/*
 * Shows a paging error whose retry calls onEndReached, then scrolls the list to index items.size.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import se.torlenor.android.domain.models.ListItem

internal class PagingFooter(
    private val onEndReached: () -> Unit,
    private val lazyListState: LazyListState,
    private val items: List<ListItem>
){
    @Composable
    fun Content() {
        PagingError(onRetryClick = { onEndReached() })
        // The constant key runs the scroll only on first composition; with 5 items it targets
        // index 5, just past the last item.
        LaunchedEffect(key1 = true) {
            lazyListState.animateScrollToItem(items.size)
        }
    }
}
