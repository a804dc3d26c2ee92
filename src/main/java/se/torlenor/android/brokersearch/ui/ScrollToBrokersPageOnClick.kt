/*
 * Click handler that animates the pager to page index 0 in a coroutine launched on the given
 * scope.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToBrokersPageOnClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(0) }
    }
}
