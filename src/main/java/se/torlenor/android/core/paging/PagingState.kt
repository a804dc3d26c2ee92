package se.torlenor.android.core.paging

/**
 * Paging phase of an [OffsetPager], carried by [PageResult.Content].
 */
sealed interface PagingState {
    data object Idle : PagingState

    /**
     * Also the initial phase.
     */
    data object Loading : PagingState

    data object LoadingMore : PagingState

    data object LoadMoreError : PagingState

    data object RefreshError : PagingState

    /**
     * The loaded count has reached the total.
     */
    data object Complete : PagingState
}
