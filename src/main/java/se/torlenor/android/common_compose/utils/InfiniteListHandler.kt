/*
 * Calls onLoadMore when the last visible LazyList item nears the end; a derived boolean state
 * feeds a snapshot flow collected in a LaunchedEffect.
 */
package se.torlenor.android.common_compose.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter

/**
 * Handler to detect when the last item is displayed.
 */
@Composable
fun InfiniteListHandler(
    listState: LazyListState,
    prefetch: Int = 5,
    pageSize: Int = 50,
    onLoadMore: () -> Unit
) {
    // Remember our shouldLoadMore Interrogator
    val loadMore = remember {
        derivedStateOf {
            val totalItemsNumber = listState.layoutInfo.totalItemsCount
            // The +1 turns the zero-based index into a count: with 50 items and prefetch 5, index
            // 45 gives 46 > 45 and triggers.
            val lastVisibleItemIndex = (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1

            // With defaults, lists of 45 or fewer items never trigger.
            if (totalItemsNumber > pageSize - prefetch) {
                return@derivedStateOf lastVisibleItemIndex > (totalItemsNumber - prefetch)
            }

            false
        }
    }

    // Convert the loadMore State into a Flow
    LaunchedEffect(loadMore) {
        // snapshotFlow emits only when the value changes, so onLoadMore runs once each time the
        // state turns true.
        snapshotFlow { loadMore.value }
            .filter { it }
            .collect {
                onLoadMore()
            }
    }
}
