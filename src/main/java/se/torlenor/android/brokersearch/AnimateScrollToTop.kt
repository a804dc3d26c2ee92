/*
 * Animates the receiving pager to page 1, with zero page offset.
 */
package se.torlenor.android.brokersearch

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.animateScrollToTop() {
    animateScrollToPage(page = 1, pageOffsetFraction = 0f)
}
