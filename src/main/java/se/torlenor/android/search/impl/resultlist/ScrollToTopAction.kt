/*
 * An action that launches a coroutine in the given scope to jump the list to its first item. It
 * returns without waiting for the jump.
 */
package se.torlenor.android.search.impl.resultlist

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTopAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {

    /**
     * Each call starts a separate coroutine, and repeated calls are not merged.
     */
    fun launchScrollToTop() {
        scope.launch {
            ScrollToTopCoroutine(listState)
        }
    }

    override fun invoke() {
        launchScrollToTop()
    }
}
