/*
 * Drives the result list for one tab. Paging, refresh and retry are handed to
 * SearchResultRepository on the injected default dispatcher. The results flow pairs the
 * saved-search store state with the selected sort type and drops pairs that describe the same
 * query. For each new query it switches to a fresh watchResults flow.
 */
package se.torlenor.android.search.impl.resultlist.data.usecase

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import se.torlenor.android.core.di.DefaultContext
import se.torlenor.android.search.impl.resultlist.data.ResultListTab
import se.torlenor.android.search.impl.resultlist.data.network.search.SearchResultRepository
import unnamed.ListState
import unnamed.SavedSearchStore
import unnamed.SavedSearch
import unnamed.SortedSearchType

class SearchResultsUseCase @Inject constructor(
    val searchResultRepository: SearchResultRepository,
    private val searchFilterRepository: SavedSearchStore,
    @DefaultContext private val defaultDispatcher: CoroutineContext,
) {

    suspend fun fetchNextPage(resultListTab: ResultListTab) = withContext(defaultDispatcher) {
        searchResultRepository.fetchNextPage(resultListTab)
    }

    suspend fun refresh(resultListTab: ResultListTab) = withContext(defaultDispatcher) {
        searchResultRepository.refresh(resultListTab)
    }

    fun results(
        resultListTab: ResultListTab,
        searchTypeFlow: Flow<SortedSearchType>,
    ): Flow<ListState> =
        combine(searchFilterRepository.state, searchTypeFlow, ::Pair)
            .distinctUntilChanged(::areSameQueries)
            .flatMapLatest { (savedSearchState, selectedSearchType) ->
                searchResultRepository.watchResults(
                    resultListTab,
                    savedSearchState.origin,
                    null,
                    savedSearchState.listingSearch,
                    selectedSearchType,
                    savedSearchState.savedSearchId
                )
            }.flowOn(defaultDispatcher)

    suspend fun retry(resultListTab: ResultListTab) = withContext(defaultDispatcher) {
        searchResultRepository.retry(resultListTab)
    }

    companion object {
        /**
         * Two pairs count as the same query when the listing search, saved search id and sort type
         * are all equal. Other fields of SavedSearch are ignored.
         */
        private fun areSameQueries(
            previous: Pair<SavedSearch, SortedSearchType>,
            new: Pair<SavedSearch, SortedSearchType>,
        ): Boolean {
            val (prevState, prevType) = previous
            val (newState, newType) = new

            return prevState.listingSearch == newState.listingSearch
                && prevState.savedSearchId == newState.savedSearchId
                && prevType == newType
        }
    }
}
