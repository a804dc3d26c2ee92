package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToLong

/**
 * Returns the scroll position in pixels from index 0.
 */
fun PagerState.getScrollPositionPx(): Long =
    currentPage.toLong() * pageSizeWithSpacing + (currentPageOffsetFraction * pageSizeWithSpacing).roundToLong()
