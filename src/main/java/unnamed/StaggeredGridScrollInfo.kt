/*
 * Reads a staggered grid state to report scroll metrics: an estimate of how many items fit in the
 * viewport, the first and last visible item indexes, whether anything is visible, and the total
 * item count. Each property is recomputed from the current layout info on every read.
 */
package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.getSingleAxisViewportSize
import androidx.compose.foundation.lazy.staggeredgrid.visibleItemsAverageSize

internal class StaggeredGridScrollInfo(
    val state: LazyStaggeredGridState,
) : CountableVisibleList {
    /**
     * Estimates the count as viewport size divided by the average visible item size, with a floor
     * of 1. For example, 1000 / 300 gives 3 and 200 / 300 gives 1. With no visible items it
     * returns 0.
     */
    override val visibleStart: Int
        get() {
            if (state.layoutInfo.visibleItemsInfo.isEmpty()) return 0

            val viewportSize = getSingleAxisViewportSize(state.layoutInfo)
            val averageSize = visibleItemsAverageSize(state.layoutInfo)

            // A zero average size would divide by zero, so 1 is returned instead.
            if (averageSize == 0) return 1
            return (viewportSize / averageSize).coerceAtLeast(1)
        }
    override val visibleEnd: Int
        get() = state.firstVisibleItemIndex
    override val selectedIndex: Int
        get() = state.layoutInfo.visibleItemsInfo.last().index

    override val hasVisibleItems: Boolean
        get() = state.layoutInfo.visibleItemsInfo.isNotEmpty()

    override val itemCount: Int
        get() = state.layoutInfo.totalItemsCount
}
