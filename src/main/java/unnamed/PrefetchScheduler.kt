package unnamed

/**
 * Scheduler for performing prefetch.
 */
interface PrefetchScheduler {
    /**
     * Schedule a prefetch for the item in the given index.
     *
     * @param index to prefetch.
     * @param onPrefetchFinished callback to notify the result
     */
    fun schedulePrefetch(index: Int, onPrefetchFinished: Transformer<in PrefetchResult, Unit>? = null): androidx.compose.foundation.lazy.layout.l.b
}
