/*
 * Serves the user-intent screens: it wraps network calls in flows that emit Loading and then the
 * result, reads recent locations from search history, pages through search-profile matches and
 * turns location autocomplete into UI states, all running on ioContext. Paging rests on two
 * MutableStateFlows shared by observeSearchProfileMatches, retry and updateFurthestScrolledIndex.
 * The request state decides which page to fetch, and the fetched items build up in searchResults.
 * Calling observeSearchProfileMatches resets both flows, so any retry or scroll update made before
 * that call is discarded. Each write to a shared flow uses a compareAndSet loop.
 */
package se.torlenor.android.intentexplore.data.repository

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import se.torlenor.android.intentexplore.data.network.IntentNetworkSource
import se.torlenor.android.ui.components.autocomplete.AutocompleteState
import unnamed.AutocompleteApi
import unnamed.IntentExploreRepository
import unnamed.ListingSearchHistory
import unnamed.LocationItem
import unnamed.PairFactory
import unnamed.Result
import unnamed.Result3
import unnamed.SearchProfileResultItem
import unnamed.SearchTag
import unnamed.StringResources
import unnamed.SupplyGraph
import unnamed.UserIntentFlowInput
import unnamed.ValuePair

class UserIntentRepositoryImpl(
    private val autocompleteLocationsService: AutocompleteApi,
    private val userIntentInputService: IntentNetworkSource,
    private val history: ListingSearchHistory,
    private val ioContext: CoroutineContext,
) : IntentExploreRepository {

    private companion object {
        /**
         * Caps the total number of locations taken across all history entries, not the number per
         * entry.
         */
        const val RECENT_SEARCHES_LIMIT = 3

        /**
         * Sets the size of each request and also marks the end of data: a page shorter than this
         * means nothing more is left.
         */
        const val PAGE_SIZE = 100

        /**
         * Leaves endReached out of the key, so a change that only sets endReached passes
         * distinctUntilChangedBy without starting another fetch.
         */
        private fun pagingKey(state: PagingRequestState) =
            PairFactory.create(state.offset, state.retryTrigger)
    }

    /**
     * offset is the first item of the requested page, and retryTrigger is a counter whose change
     * forces the same offset to be fetched again.
     */
    private data class PagingRequestState(
        val offset: Int = 0,
        val retryTrigger: Int = 0,
        val endReached: Boolean = false,
    )

    private val pagingRequestStateFlow = MutableStateFlow(PagingRequestState())

    /**
     * Holds every page fetched for the current profile, in order of arrival.
     */
    private val searchResults: MutableStateFlow<List<SearchProfileResultItem>> =
        MutableStateFlow(emptyList())

    override fun createUserIntent(inputData: UserIntentFlowInput): Flow<Result3<String, IntentNetworkSource.ApiError>> =
        flow {
            /**
             * Loading goes out first so the UI can show progress while the call is pending.
             */
            emit(Result.Loading<String, IntentNetworkSource.ApiError>())
            emit(userIntentInputService.createUserIntent(inputData))
        }.flowOn(ioContext)

    override fun fetchRecentSearches(): Flow<List<LocationItem>> =
        flow {
            // Reads only the first history emission, so the flow emits once and ignores later
            // history changes; two entries holding two locations each yield the first three.
            history.allEntries().first()
                .flatMap { entry -> entry.locations }
                .map { LocationItem(it.id, it.fullName) }
                .take(RECENT_SEARCHES_LIMIT)
                .let { emit(it) }
        }.flowOn(ioContext)

    override fun getCommonTags(inputData: UserIntentFlowInput): Flow<Result3<List<SearchTag>, IntentNetworkSource.ApiError>> =
        flow {
            emit(Result.Loading())
            emit(userIntentInputService.getCommonTags(inputData))
        }.flowOn(ioContext)

    override fun getSupplyGraph(inputData: UserIntentFlowInput): Flow<Result3<SupplyGraph, IntentNetworkSource.ApiError>> =
        flow {
            emit(Result.Loading())
            emit(userIntentInputService.getSupplyGraph(inputData))
        }.flowOn(ioContext)

    override fun observeSearchProfileMatches(searchProfileId: String): Flow<Pair<List<SearchProfileResultItem>, SearchResultPagingState>> {
        // initialize state
        searchResults.value = emptyList()
        pagingRequestStateFlow.value = PagingRequestState()

        // transformLatest cancels a request still in flight when a new key arrives, for example
        // after a scroll moves the offset on.
        val pagingResultFlow = pagingRequestStateFlow
            .distinctUntilChangedBy(::pagingKey)
            .transformLatest { state ->
                if (state.endReached) {
                    // Once the end is reached, no request is made for new keys; Idle is emitted
                    // instead.
                    emit(SearchResultPagingState.Idle)
                    return@transformLatest
                }

                emit(SearchResultPagingState.Loading)

                when (
                    val result = userIntentInputService.getSearchProfileResult(
                        id = searchProfileId,
                        limit = PAGE_SIZE,
                        offset = state.offset,
                    )
                ) {
                    is Result.Success -> {
                        // Appends the page with compareAndSet and tries again if another writer
                        // changed the list in between.
                        while (true) {
                            val currentValue = searchResults.value
                            val newValue = currentValue + result.data
                            if (searchResults.compareAndSet(
                                    expect = currentValue,
                                    update = newValue
                                )
                            ) break
                        }

                        // A page of 40 items is below 100, so endReached is set; the key filter
                        // keeps this change from refetching.
                        if (result.data.size < PAGE_SIZE) {
                            while (true) {
                                val current = pagingRequestStateFlow.value
                                if (pagingRequestStateFlow.compareAndSet(
                                        expect = current,
                                        update = current.copy(endReached = true)
                                    )
                                ) break
                            }
                        }
                        emit(SearchResultPagingState.Idle)
                    }

                    is Result.Failure -> {
                        // The offset stays the same after a failure, so retry can fetch this page
                        // again.
                        emit(SearchResultPagingState.Error)
                    }

                    is Result.Loading -> {
                        emit(SearchResultPagingState.Loading)
                    }
                }
            }

        // combine emits nothing until both flows have emitted, then emits a pair whenever either
        // one changes.
        return searchResults.combine(
            pagingResultFlow
        ) { searchResults, pagingResult ->
            PairFactory.pair(searchResults, pagingResult)
        }.flowOn(ioContext)
    }

    /**
     * Increasing retryTrigger changes the paging key even when the offset is unchanged, so the
     * current page is requested again.
     */
    override fun retry() {
        while (true) {
            val current = pagingRequestStateFlow.value
            if (pagingRequestStateFlow.compareAndSet(
                    expect = current,
                    update = current.copy(retryTrigger = current.retryTrigger.inc())
                )
            ) break
        }
    }

    override fun updateFurthestScrolledIndex(index: Int) {
        // Scroll positions are ignored after the last page has arrived.
        if (pagingRequestStateFlow.value.endReached.not()) {
            // round (index + 1) down to the start of its page
            val newOffset = ((index + 1) / PAGE_SIZE) * PAGE_SIZE

            // With PAGE_SIZE 100, index 98 gives offset 0 and index 99 gives offset 100, so the
            // next page is requested once the last item of a page is reached. An unchanged offset
            // is dropped by the key filter.
            while (true) {
                val current = pagingRequestStateFlow.value
                if (pagingRequestStateFlow.compareAndSet(
                        expect = current,
                        update = current.copy(offset = newOffset)
                    )
                ) break
            }
        }
    }

    override fun updateQuery(query: String): Flow<AutocompleteState> =
        flow {
            // An empty query returns an empty list without calling the service.
            if (query.isEmpty()) {
                emit(AutocompleteState.LocationsState(listOf()))
                return@flow
            }
            emit(AutocompleteState.LoadingState)
            // Any exception from the service ends in the generic network-error message rather than
            // failing the flow.
            try {
                val autocompleteLocations = autocompleteLocationsService.getAutocompleteLocations(query)
                // An empty answer shows the not-found message instead of an empty list.
                val newState =
                    if (autocompleteLocations.isEmpty()) AutocompleteState.MessageState(
                        StringResources.search_location_not_found
                    )
                    else AutocompleteState.LocationsState(autocompleteLocations)

                emit(newState)
            } catch (e: Exception) {
                emit(AutocompleteState.MessageState(StringResources.common_network_error))
            }
        }.flowOn(ioContext)
}
