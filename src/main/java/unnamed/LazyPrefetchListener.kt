package unnamed

/**
 * Callbacks for lazy-layout prefetching that run with a listener or nested target as receiver; by
 * default no prefetch scheduler is supplied.
 */
interface LazyPrefetchListener {
    fun IndexSelectionListener.onVisibleItemsUpdated(layoutInfo: LazyLayoutMeasureInfo)

    fun IndexSelectionListener.onScroll(delta: Float, layoutInfo: LazyLayoutMeasureInfo)

    fun NestedPrefetchTarget.onNestedPrefetch(
        firstVisibleItemIndex: Int
    )

    /**
     * Implementers that do not override this report no scheduler.
     */
    public fun getPrefetchScheduler(): PrefetchTaskScheduler? {
        return null
    }
}
