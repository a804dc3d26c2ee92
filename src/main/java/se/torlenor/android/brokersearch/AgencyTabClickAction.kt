/*
 * Wraps a coroutine scope and pager state as a no-argument callback that launches an animated
 * scroll via animateScrollToTop.
 */
package se.torlenor.android.brokersearch

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AgencyTabClickAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToTop() }
    }
}
