/*
 * A fetch reports its page size and the overall total, or a bare failure.
 */
package se.torlenor.android.core.paging

/**
 * Outcome reported by an [OffsetPager] fetch closure.
 */
sealed class LoadResult {
    /**
     * Paging completes once summed fetchedCount reaches total.
     */
    data class LoadSuccess(
        val total: Int,
        val fetchedCount: Int,
    ) : LoadResult() {
        override fun toString(): String = "Success(total=$total, fetchedCount=$fetchedCount)"
    }

    data object LoadError : LoadResult() {
        override fun toString(): String = "Error"
    }
}
