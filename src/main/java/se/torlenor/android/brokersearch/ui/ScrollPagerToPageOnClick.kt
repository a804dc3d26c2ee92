/*
 * Click handler for a pager that animates to page index 1, the second page.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollPagerToPageOnClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
): () -> Unit {

    override fun invoke() {
        // animateScrollToPage suspends, so a coroutine is started and invoke returns at once.
        scope.launch {
            pagerState.animateScrollToPage(1)
        }
    }
}
