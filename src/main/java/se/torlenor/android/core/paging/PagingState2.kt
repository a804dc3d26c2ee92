package se.torlenor.android.core.paging

/**
 * Paging phase of an [OffsetPager], carried by [PageResult.Content].
 */
sealed interface PagingState2 {
    data object Idle : PagingState2

    /**
     * Also the initial phase.
     */
    data object Loading : PagingState2

    data object LoadingMore : PagingState2

    data object LoadMoreError : PagingState2

    data object RefreshError : PagingState2

    /**
     * The loaded count has reached the total.
     */
    data object Complete : PagingState2
}
