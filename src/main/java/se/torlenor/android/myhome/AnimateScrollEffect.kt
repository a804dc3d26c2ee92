/*
 * Animates the pager to page index 1, then scrolls the given scroll state back to its top.
 */
package se.torlenor.android.myhome

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class AnimateScrollEffect(
    private val pagerState: PagerState,
    private val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(1)
        // Starts only once the page animation has finished, because each call suspends until its
        // animation completes.
        scrollState.animateScrollTo(value = 0)
    }
}
