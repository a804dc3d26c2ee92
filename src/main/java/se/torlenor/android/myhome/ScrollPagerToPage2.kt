/*
 * Animates the shared pager to zero-based index 2, suspending until the animation ends.
 */
package se.torlenor.android.myhome

import androidx.compose.foundation.pager.PagerState

private class ScrollPagerToPage2(
    private val pagerState: PagerState,
) {
    suspend fun execute() {
        pagerState.animateScrollToPage(2)
    }
}
