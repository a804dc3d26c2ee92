/*
 * Jumps the list to index 0 without animation, suspending until done.
 */
package se.torlenor.android.search.impl.resultlist

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToTopCoroutine(listState: LazyListState) {
    listState.scrollToItem(0)
}
