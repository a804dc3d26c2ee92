/*
 * Answers index questions about a Compose pager from its current layout info, widening ranges by
 * beyondViewportPageCount. Every getter reads the state afresh, so results follow the latest
 * layout pass.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.mainAxisViewportSize
import kotlin.math.max
import kotlin.math.min

internal class PagerPrefetchInfo(private val state: PagerState, private val beyondViewportPageCount: Int) : CountableVisibleList {
    /**
     * Returns how many whole pages fit in the viewport, at least 1. For example, a 1000 px
     * viewport with 300 px pages and 20 px spacing gives 1000 / 320 = 3. No visible pages gives 0,
     * and a zero page-plus-spacing size gives 1, which avoids dividing by zero.
     */
    override val visibleStart: Int
        get() {
            if (state.layoutInfo.visiblePagesInfo.isEmpty()) return 0
            val mainAxisViewportSize = state.layoutInfo.mainAxisViewportSize
            val pageSizeWithSpacing = state.layoutInfo.pageSize + state.layoutInfo.pageSpacing
            if (pageSizeWithSpacing == 0) return 1
            val pagesPerViewport = (mainAxisViewportSize) / pageSizeWithSpacing
            return pagesPerViewport.coerceAtLeast(1)
        }
    /**
     * First visible page minus the extra count, floored at 0: page 5 with 2 extra gives 3, and
     * page 1 with 2 extra gives 0.
     */
    override val visibleEnd: Int
        get() = max(0, state.firstVisiblePage - beyondViewportPageCount)
    /**
     * Last visible index plus the extra count, capped at the last page. last() throws if no pages
     * are visible, so check hasVisibleItems first.
     */
    override val selectedIndex: Int
        get() = min(itemCount - 1, state.layoutInfo.visiblePagesInfo.last().index + beyondViewportPageCount)

    override val hasVisibleItems: Boolean
        get() = state.layoutInfo.visiblePagesInfo.isNotEmpty()

    override val itemCount: Int
        get() = state.pageCount
}
