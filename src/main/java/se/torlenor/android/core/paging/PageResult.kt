/*
 * Observers get loaded data paired with its paging phase, a loading placeholder, or an error when
 * the first page fails before anything has loaded.
 */
package se.torlenor.android.core.paging

/**
 * Result of [OffsetPager.observe].
 */
sealed interface PageResult<out T> {
    data class Content<out T>(
        val data: T,
        val pagingState: PagingState,
    ) : PageResult<T>

    data object LoadingResult : PageResult<Nothing> {
        override fun toString(): String = "Loading"
    }

    data object ErrorResult : PageResult<Nothing> {
        override fun toString(): String = "Error"
    }
}
