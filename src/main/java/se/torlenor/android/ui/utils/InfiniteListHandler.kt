/*
 * Calls onLoadMore when a lazy list scrolls near its end. snapshotFlow emits only when the derived
 * boolean changes, so onLoadMore fires on each switch from false to true, not on every scroll
 * frame.
 */
package se.torlenor.android.ui.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter

@Composable
fun InfiniteListHandler(
    listState: LazyListState,
    minItems: Int = 5,
    prefetchDistance: Int = 50,
    onLoadMore: () -> Unit
) {
    val loadMore = remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItemsCount = layoutInfo.totalItemsCount
            // This is a one-based position, and it is 1 when nothing is visible. With 100 items
            // and prefetchDistance 50, loading triggers once index 50 is visible, since 51 > 50.
            val lastVisibleItem = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1

            (totalItemsCount >= minItems) && (lastVisibleItem > (totalItemsCount - prefetchDistance))
        }
    }

    LaunchedEffect(loadMore) {
        snapshotFlow { loadMore.value }
            .filter { it }
            .collect { onLoadMore() }
    }
}
