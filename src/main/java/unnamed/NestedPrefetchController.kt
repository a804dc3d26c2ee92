package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/**
 * [PrefetchListener] that prefetches the item next to the visible ones in the scroll direction
 * and a fixed number of items for nested lists.
 */
internal class NestedPrefetchController(private val initialNestedPrefetchItemCount: Int) : PrefetchListener {
    /**
     * Kept so onVisibleItemsUpdated can infer the scroll direction when the item count changes
     * without a scroll.
     */
    private var lastScrollDelta: Float = 0f

    /**
     * -1 means no prefetch is pending.
     */
    private var prefetchingIndex: Int = -1
    private var prefetchHandle: LazyLayoutPrefetchState.PrefetchHandle? = null
    private var scrollingForward: Boolean = false
    /**
     * -1 until the first update, so that first update never counts as a change in item count.
     */
    private var previousTotalItemCount: Int = -1

    override fun PrefetchScheduler.onScroll(
        delta: Float,
        layoutInfo: LazyListLayoutInfo
    ) {
        if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
            // A negative delta moves toward higher indices.
            val forward = delta < 0
            val indexToPrefetch = computeNextIndex(layoutInfo, forward)
            // With 10 items and last visible index 9, the next index is 10, which is out of range,
            // so nothing is prefetched at the list end.
            if (indexToPrefetch in 0 until layoutInfo.totalItemsCount) {
                if (indexToPrefetch != prefetchingIndex) {
                    // Only a change of direction cancels the pending request.
                    if (scrollingForward != forward) {
                        cancelPrefetch()
                    }
                    scrollingForward = forward
                    prefetchingIndex = indexToPrefetch
                    prefetchHandle = schedulePrefetch(indexToPrefetch)
                }
                // If a scroll of the same size would bring the next item into view,
                // prioritise its prefetch.
                if (forward) {
                    val last = layoutInfo.visibleItemsInfo.last()
                    val spacing = layoutInfo.mainAxisItemSpacing
                    // Example: the last item ends at 1000, spacing is 8 and the viewport ends at
                    // 990, leaving 18 px hidden. A delta of -20 would reveal it, so the prefetch
                    // is marked urgent.
                    if ((last.offset + last.size) + spacing - layoutInfo.viewportEndOffset < -delta) {
                        prefetchHandle?.markAsUrgent()
                    }
                } else {
                    val first = layoutInfo.visibleItemsInfo.first()
                    // Example: viewport start 0 and first offset -15 leave 15 px hidden. A delta
                    // of 20 exceeds that, so the prefetch is marked urgent.
                    if (layoutInfo.viewportStartOffset - first.offset < delta) {
                        prefetchHandle?.markAsUrgent()
                    }
                }
            }
        }
        lastScrollDelta = delta
    }

    override fun PrefetchScheduler.onVisibleItemsUpdated(
        layoutInfo: LazyListLayoutInfo
    ) {
        cancelIfOutdated(layoutInfo, prefetchingIndex, scrollingForward)

        val totalItemsCount = layoutInfo.totalItemsCount
        // The count changed, for example after items were appended, so the next item is prefetched
        // without waiting for another scroll.
        if (previousTotalItemCount != -1 &&
            lastScrollDelta != 0f &&
            previousTotalItemCount != totalItemsCount &&
            layoutInfo.visibleItemsInfo.isNotEmpty()
        ) {
            val forward = lastScrollDelta < 0
            val indexToPrefetch = computeNextIndex(layoutInfo, forward)
            if (indexToPrefetch in 0 until totalItemsCount) {
                prefetchingIndex = indexToPrefetch
                prefetchHandle = schedulePrefetch(indexToPrefetch)
            }
        }
        previousTotalItemCount = totalItemsCount
    }

    override fun IndexSelectionListener.onNestedPrefetch(
        firstVisibleItemIndex: Int
    ) {
        // A count of -1 from the scope falls back to the initial count.
        val count = if (nestedPrefetchItemCount == -1) initialNestedPrefetchItemCount else nestedPrefetchItemCount
        // Indices are not clamped to the item count. With first index 4 and count 2, it selects 4
        // and 5.
        for (offset in 0 until count) {
            select(firstVisibleItemIndex + offset)
        }
    }

    /**
     * Cancels the existing prefetch request [prefetchHandle] if there are visible items and
     * [currentNextIndex] is no longer the index that would be prefetched next.
     */
    private fun cancelIfOutdated(
        layoutInfo: LazyListLayoutInfo,
        currentNextIndex: Int,
        isScrollingForward: Boolean
    ) {
        // computeNextIndex needs visible items, so the emptiness check must come first.
        val canCancel = currentNextIndex != -1 &&
            layoutInfo.visibleItemsInfo.isNotEmpty() &&
            currentNextIndex != computeNextIndex(layoutInfo, isScrollingForward)
        if (canCancel) {
            cancelPrefetch()
        }
    }

    private fun cancelPrefetch() {
        prefetchingIndex = -1
        prefetchHandle?.cancel()
        prefetchHandle = null
    }

    /**
     * Computes the next index that we would want to prefetch.
     */
    private fun computeNextIndex(layoutInfo: LazyListLayoutInfo, forward: Boolean): Int {
        // Calls last() or first(), which throw on an empty list; every caller checks for visible
        // items first.
        return if (forward) layoutInfo.visibleItemsInfo.last().index + 1
        else layoutInfo.visibleItemsInfo.first().index - 1
    }
}
