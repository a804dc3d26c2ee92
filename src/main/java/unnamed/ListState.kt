package unnamed

import se.torlenor.android.core.paging.PagingState

/**
 * Being sealed, a when over these three states can be exhaustive.
 */
sealed interface ListState {
    /**
     * Loading and Error carry no data, so each is a single object.
     */
    data object Loading : ListState

    data object Error : ListState

    /**
     * State of the list when the list has content, this content is the [resultList] and is dependent on the [pagingState],
     * the list should be paged if the [pagingState] says so or not if it states otherwise.
     *
     * @property resultList List of listings to be displayed.
     * @property pagingState State indicating what to call for more listings.
     */
    data class Content(val resultList: ResultList, val pagingState: PagingState) : ListState
}
