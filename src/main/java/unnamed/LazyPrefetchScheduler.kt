package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/**
 * Schedules lines to be prefetched.
 */
interface LazyPrefetchScheduler {
    /**
     * Schedules prefetching of the line at [lineIndex]. By default [onPrefetchFinished] is not used
     * and the call is forwarded to the single-argument overload.
     */
    fun scheduleLinePrefetch(
        lineIndex: Int,
        onPrefetchFinished: (LineLayout) -> Unit
    ): List<LazyLayoutPrefetchState.PrefetchHandle> = scheduleLinePrefetch(lineIndex)

    /**
     * Implementations that ignore the completion callback only need to implement this overload.
     */
    fun scheduleLinePrefetch(
        lineIndex: Int
    ): List<LazyLayoutPrefetchState.PrefetchHandle>
}
