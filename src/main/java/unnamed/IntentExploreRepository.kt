/*
 * Declares the data operations of an intent-based explore flow as Flows: recent searches,
 * autocomplete per query, intent creation, paged search-profile matches, tags and supply graph,
 * with network results carried as Result3 of a value or an ApiError.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.intentexplore.data.network.IntentNetworkSource
import se.torlenor.android.intentexplore.data.repository.SearchResultPagingState
import se.torlenor.android.ui.components.autocomplete.AutocompleteState

interface IntentExploreRepository {
    fun fetchRecentSearches(): Flow<List<LocationItem>>
    fun updateQuery(query: String): Flow<AutocompleteState>
    fun createUserIntent(input: UserIntentFlowInput): Flow<Result3<String, IntentNetworkSource.ApiError>>
    fun observeSearchProfileMatches(searchProfileId: String): Flow<Pair<List<SearchProfileResultItem>, SearchResultPagingState>>
    /**
     * Unlike the other members, this and retry return Unit and emit nothing themselves.
     */
    fun updateFurthestScrolledIndex(index: Int)
    fun retry()
    fun getCommonTags(input: UserIntentFlowInput): Flow<Result3<List<SearchTag>, IntentNetworkSource.ApiError>>
    fun getSupplyGraph(input: UserIntentFlowInput): Flow<Result3<SupplyGraph, IntentNetworkSource.ApiError>>
}
