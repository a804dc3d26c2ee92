/*
 * Derives snapping values from a LazyListState's layout info, padding index bounds by
 * beyondBoundsItemCount and clamping them to the list.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.getSingleAxisViewportSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.visibleItemsAverageSize

class LazyListSnapInfo(
        val state: LazyListState,
        private val beyondBoundsItemCount: Int
) : CountableVisibleList {

    override val visibleStart: Int
        get() =
            if (state.layoutInfo.visibleItemsInfo.isEmpty()) {
                0
            } else {
                val viewportSize = state.layoutInfo.getSingleAxisViewportSize()
                val visibleItemsAverageSize = state.layoutInfo.visibleItemsAverageSize()
                // A zero average item size would divide by zero, so it yields 1. Otherwise a
                // 1000-pixel viewport with 300-pixel items gives 3, and the result is never below
                // 1.
                if (visibleItemsAverageSize == 0) 1
                else (viewportSize / visibleItemsAverageSize).coerceAtLeast(1)
            }

    /**
     * Steps back from the first visible item and floors at 0. First index 2 with a count of 5
     * gives 0.
     */
    override val visibleEnd: Int
        get() = (state.firstVisibleItemIndex - beyondBoundsItemCount).coerceAtLeast(0)

    /**
     * last() throws when no items are visible. With the last visible index 8, a count of 5 and 10
     * items, the result is capped at 9.
     */
    override val selectedIndex: Int
        get() =
            (state.layoutInfo.visibleItemsInfo.last().index + beyondBoundsItemCount)
                .coerceAtMost(itemCount - 1)

    override val hasVisibleItems: Boolean
        get() = state.layoutInfo.visibleItemsInfo.isNotEmpty()

    override val itemCount: Int
        get() = state.layoutInfo.totalItemsCount
}
