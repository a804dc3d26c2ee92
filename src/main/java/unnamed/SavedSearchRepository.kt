/*
 * Declares the saved-search data contract. Suspending calls fetch, page, evaluate, create, edit
 * and delete searches, and mark a search or a listing as visited. Single searches come either
 * synchronously, possibly as null, or as a flow. State flows expose the search list, the ids of
 * locally saved searches and the ids of visited listings.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow as ValueState
import se.torlenor.android.saved.search.model.SavedSearchEvaluation
import se.torlenor.android.saved.search.network.SavedSearchesState

interface SavedSearchRepository {

    suspend fun getSavedSearches(): SavedSearchesPage

    suspend fun loadMoreSavedSearches(): SavedSearchesPage

    /**
     * Returns null when no evaluation is available.
     */
    suspend fun evaluateSavedSearch(search: ListingSearchForSaleInput): SavedSearchEvaluation?

    fun getSavedSearch(id: String): SavedSearchDto?

    fun getCachedThenNetworkSavedSearch(id: String): Flow<SavedSearchDto>

    suspend fun createSavedSearch(
        search: ListingSearchForSaleInput,
        listingSearch: ListingSearch,
        name: String?,
        notifyByEmail: Boolean,
        notifyByDailyPush: Boolean,
        notifyByLivePush: Boolean
    ): String

    /**
     * Unlike creation, this takes a single notifyByPush flag in place of a daily-push flag, and
     * returns the raw mutation data.
     */
    suspend fun editSavedSearch(
        search: ListingSearchForSaleInput,
        id: String,
        name: String?,
        notifyByEmail: Boolean,
        notifyByPush: Boolean,
        notifyByLivePush: Boolean
    ): AndroidUpdateSavedSearchMutation.Data

    suspend fun deleteSavedSearch(id: String)

    suspend fun markSavedSearchAsVisited(savedSearchId: String): Boolean

    suspend fun markListingInSavedSearchAsVisited(listingId: String): Boolean

    /**
     * A StateFlow always holds a current value, so collectors get the latest snapshot at once.
     */
    val savedSearches: ValueState<SavedSearchesState>

    /**
     * Keyed by ListingSearch, so lookups depend on that type's equality.
     */
    val locallySavedSearchIds: ValueState<Map<ListingSearch, String>>

    /**
     * Being a set, it holds each listing id at most once.
     */
    val visitedListingIds: ValueState<Set<String>>
}
