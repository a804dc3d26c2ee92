/*
 * Load state of one collection's listings: loading, error, or content holding items together with
 * their paging state.
 */
package se.torlenor.android.collections.data.repository

import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.models.ListingCollectionItems

sealed interface ListingCollectionState {
    /**
     * Items and paging state travel together, so a page load replaces both.
     */
    data class Content(
        val items: ListingCollectionItems,
        val pagingState: PagingState,
    ) : ListingCollectionState

    data object Error : ListingCollectionState

    data object Loading : ListingCollectionState
}
