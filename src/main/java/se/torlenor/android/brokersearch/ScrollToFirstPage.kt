/*
 * Suspends while animating the given pager to page 0, which is the brokers list in this search
 * pager.
 */
package se.torlenor.android.brokersearch

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun ScrollToFirstPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
