/*
 * Models the state of a listing collection detail view as a sealed set of four cases: loading,
 * removed, error or loaded. Only Removed and Loaded carry data, and Loaded holds the collection,
 * its items result, the current filter and sort with their options, and the analytics page. An
 * exhaustive when over the interface must therefore handle all four cases.
 */
package se.torlenor.android.collections.details

import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.common.analytics.ga4.model.ListingCollectionDetailPage
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionItems

sealed interface ListingCollectionState {
    data object Loading : ListingCollectionState

    data class Removed(val triggeredByUser: Boolean) : ListingCollectionState
    data object Error : ListingCollectionState

    /**
     * Because listings is a ResultWrapper, the collection itself can be Loaded while its items
     * failed with GetListingCollectionError. The defaulted fields start as PagingState.Loading and
     * false.
     */
    data class Loaded(
        val collection: ListingCollection,
        val listings: ResultWrapper<ListingCollectionItems, GetListingCollectionError>,
        val selectedFilter: FilteringType,
        val filterOptions: Set<FilteringType>,
        val selectedSorting: ListingCollectionItemsSorting,
        val sortOptions: List<ListingCollectionItemsSorting>,
        val page: ListingCollectionDetailPage,
        val listingsPagingState: PagingState = PagingState.Loading,
        val isRefreshing: Boolean = false,
        val shouldPromptForCollaboratorName: Boolean = false,
        val showNotificationsCard: Boolean = false,
    ) : ListingCollectionState
}
