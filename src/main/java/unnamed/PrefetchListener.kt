package unnamed
import androidx.compose.foundation.lazy.LazyListLayoutInfo

/**
 * Hooks that drive prefetching while a lazy layout scrolls or its visible items change.
 */
internal interface PrefetchListener {

    fun IndexSelectionListener.onNestedPrefetch(firstVisibleItemIndex: Int)

    fun PrefetchScope.onVisibleItemsUpdated(layoutInfo: LazyListLayoutInfo)

    fun PrefetchScope.onScroll(delta: Float, layoutInfo: LazyListLayoutInfo)

    /**
     * Defaults to null, so implementers need not supply a scheduler.
     */
    val prefetchScheduler: PrefetchScheduler? get() = null
}
