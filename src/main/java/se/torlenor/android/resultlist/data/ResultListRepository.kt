/*
 * Builds a paged, deduplicated stream of search result states for the current filter and search
 * type, adding pages on demand. A filter or type change, or a retry, restarts paging from Loading.
 * Within a run, each change of the next-page counter folds one more fetch into the accumulated
 * state through fetchNextPage. Each state is then patched with saved-listing changes and the
 * saving-error flag before distinct states are emitted.
 */
package se.torlenor.android.resultlist.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.update
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.kotlin.extensions.additionsAndRemovals
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.keepSuccessIfNextNotSuccess
import se.torlenor.android.root.SearchFilter
import se.torlenor.android.domain.models.ListItem
import qu.ListItemGroup
import se.torlenor.android.domain.dtos.Listing2

class ResultListRepository(
    private val searchType: Flow<SearchType>,
    private val searchResultService: SearchResultService,
    private val searchFilterFlow: Flow<SearchFilter>,
    private val savedListingsFlow: Flow<Set<String>>,
) {
    /**
     * A new value restarts the paging scan from Loading for the current filter, because of the
     * flatMapLatest below.
     */
    private val retryTrigger = MutableStateFlow<RetryTrigger>(RetryTrigger.Initial())
    /**
     * Only changes of this counter matter: each new value drives one step of the scan in
     * resultList.
     */
    private val nextPageTrigger = MutableStateFlow(0)
    /**
     * Copied into showSavingError of every Success state until it is consumed.
     */
    private val savingErrorTrigger = MutableStateFlow(false)

    private fun triggerNextPage() {
        nextPageTrigger.value += 1
    }

    fun nextPage() {
        triggerNextPage()
    }

    fun onConsumeSavingError() {
        savingErrorTrigger.update { false }
    }

    fun onSavingError() {
        savingErrorTrigger.update { true }
    }

    /**
     * subscriptionCount is only read to delay the first fetch until it is above zero. Since
     * nextPageTrigger is a StateFlow, its current value is emitted at once, so the first page is
     * fetched without a nextPage call.
     */
    fun resultList(subscriptionCount: StateFlow<Int>): Flow<ContentState<ResultListState, ResultListError>> =
        combine(
            searchFilterFlow,
            searchType.distinctUntilChanged(),
            ::Pair,
        ).flatMapLatest { (filter, searchType) ->
            // The first fetch after a filter change is never reported as a pull to refresh
            var fromFilterUpdate = true
            // fromFilterUpdate is shared by all retries for one filter and type pair, so only the
            // very first fetch of that pair keeps filter.searchOrigin.
            retryTrigger.flatMapLatest { reload ->
                // Wait for a subscriber before fetching
                subscriptionCount.first { it > 0 }
                nextPageTrigger
                    .scan<Int, ContentState<ResultListState, ResultListError>>(ContentState.Loading) { current, _ ->
                        if (current is ContentState.Success && current.data.paging is ResultListPaging.EndState) {
                            // EndState marks a failed page request. Any later trigger first shows
                            // LoadingState, then bumps the counter again so that the next scan
                            // step runs the real fetch from that state.
                            val loadingState = current.copy(
                                data = current.data.copy(
                                    paging = ResultListPaging.LoadingState,
                                )
                            )
                            triggerNextPage()
                            return@scan loadingState
                        }

                        // A Refresh retry reports a pull to refresh only after this pair has
                        // already fetched once.
                        val searchOrigin = if (reload is RetryTrigger.Refresh && !fromFilterUpdate) {
                            SearchResultEvent.SearchType.PULL_TO_REFRESH
                        } else {
                            filter.searchOrigin
                        }

                        val nextState = fetchNextPage(
                            searchType = searchType,
                            previous = current,
                            listingSearch = filter.listingSearch,
                            searchOrigin = searchOrigin,
                        )
                        fromFilterUpdate = false
                        nextState
                    }
                    .map { resultList ->
                        // Remove duplicates
                        if (resultList is ContentState.Success) {
                            // distinctBy keeps the first item for each listItemKey, so items
                            // already loaded win over repeated items in a later page.
                            resultList.copy(
                                data = resultList.data.copy(
                                    listings = resultList.data.listings
                                        .distinctBy { listItem -> listItemKey(listItem) }
                                )
                            )
                        } else {
                            resultList
                        }
                    }
            }.keepSuccessIfNextNotSuccess()
        }
            .flatMapLatest { resultList ->
                savedListingsFlow.additionsAndRemovals()
                    .scan(resultList) { state, savedListingsChange ->
                        updateSavedListings(state, savedListingsChange)
                    }
            }
            .combine(savingErrorTrigger) { resultList, savingError ->
                if (resultList is ContentState.Success) {
                    // Non-success states pass through unchanged, so a saving error is only visible
                    // together with loaded results.
                    resultList.copy(
                        data = resultList.data.copy(
                            showSavingError = savingError,
                        )
                    )
                } else {
                    resultList
                }
            }
            .distinctUntilChanged()

    private suspend fun fetchNextPage(
        searchType: SearchType,
        previous: ContentState<ResultListState, ResultListError>,
        listingSearch: ListingSearch,
        searchOrigin: SearchResultEvent.SearchType,
    ): ContentState<ResultListState, ResultListError> {
        val previousSuccessState = previous as? ContentState.Success
        val previousSuccessData = previousSuccessState?.data
        // Idle returns the state as it is, without calling the service.
        if (previousSuccessData?.paging is ResultListPaging.Idle) {
            return previous
        }
        // The offset counts top-level Listing2 items, while skip counts the items inside groups.
        // For example, two listings plus one group of 3 gives an offset of 2 and a skip of 3.
        val offset = previousSuccessData?.listings?.let { it.numberOfListings() } ?: 0
        val skip = previousSuccessData?.listings?.let { it.numberOfArticles() } ?: 0
        val resultList = searchResultService.getResultList(
            searchParams = listingSearch,
            searchType = searchType,
            searchOrigin = searchOrigin,
            offset = offset,
            skip = skip,
        )
        return if (previousSuccessState != null) {
            when (resultList) {
                is ContentState.Error -> {
                    // A failed later page keeps the items already loaded and only switches paging
                    // to EndState.
                    resolvePagingError(previousSuccessState)
                }

                is ContentState.Loading -> {
                    previousSuccessState
                }

                is ContentState.Success -> {
                    // The new page is appended after the old listings, and the paging state comes
                    // from the new result.
                    resultList.copy(
                        data = resultList.data.copy(
                            listings = previousSuccessState.data.listings + resultList.data.listings,
                        )
                    )
                }
            }
        } else {
            // With no earlier Success, such as on the first page, the service result is returned
            // as it is, including an Error.
            resultList
        }
    }

    /**
     * The StateFlow emits only if the new trigger is not equal to the current one.
     */
    fun retry(isRefreshing: Boolean) {
        retryTrigger.update {
            if (isRefreshing) RetryTrigger.Refresh() else RetryTrigger.Initial()
        }
    }

}

/**
 * Counts the items inside every ListItemGroup and ignores all other item types.
 */
internal fun List<ListItem>.numberOfArticles(): Int = filterIsInstance<ListItemGroup>().sumOf { it.items.size }

internal fun List<ListItem>.numberOfListings(): Int = filterIsInstance<Listing2>().size

/**
 * This happens when the paging request fails. Only update the paging state to EndState - and keep the old listing items
 */
internal fun resolvePagingError(
    previous: ContentState.Content<ResultListState, ResultListError>
): ContentState.Content<ResultListState, ResultListError> =
    previous.copy(
        data = previous.data.copy(
            paging = ResultListPaging.EndState
        )
    )
