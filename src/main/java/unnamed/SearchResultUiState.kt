package unnamed

import se.torlenor.android.intentexplore.data.repository.SearchResultPagingState

/** What the intent search's result screen shows: the matched listings so far and the paging state. */
data class SearchResultUiState(
    val listingItems: List<SearchProfileResultItem> = emptyList(),
    val pagingState: SearchResultPagingState = SearchResultPagingState.Loading,
)
