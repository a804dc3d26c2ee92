/*
 * Wraps the saved-search network calls with in-memory state. getSavedSearches replaces the loaded
 * list in a StateFlow and loadMoreSavedSearches extends it by cursor. Create and edit reload it on
 * success, and delete trims it. Read calls log failures and return a default page, null or false,
 * while write calls throw when the server reports a failure. Every catch rethrows
 * CancellationException, so coroutine cancellation is never logged or turned into a result.
 */
package se.torlenor.android.saved.search.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import se.torlenor.android.apollo.type.SavedSearchErrorType
import se.torlenor.android.saved.search.model.SavedSearchEvaluation
import se.torlenor.android.saved.search.network.SavedSearchesState
import unnamed.AndroidUpdateSavedSearchMutation
import unnamed.ListingSearch
import unnamed.ListingSearchForSaleInput
import unnamed.LivePushException
import unnamed.Logger2
import unnamed.SavedSearchDto
import unnamed.SavedSearchRepository
import unnamed.SavedSearchRepository2
import unnamed.SavedSearchVisitedCache
import unnamed.SavedSearchesPage

/**
 * The app's one SavedSearchRepository: holds the user's saved searches as loaded page by page from
 * [SavedSearchRepository2] (the GraphQL calls), the ids of searches saved in this session and the
 * listings visited from saved searches ([SavedSearchVisitedCache]).
 */
@Singleton
class SavedSearchRepositoryImpl @Inject constructor(
    private val service: SavedSearchRepository2,
    private val visitedCache: SavedSearchVisitedCache,
) : SavedSearchRepository {

    /**
     * Stays Loading until the first getSavedSearches finishes. Success carries the searches,
     * hasNextPage and the endCursor that loadMoreSavedSearches continues from.
     */
    private val _savedSearches = MutableStateFlow<SavedSearchesState>(SavedSearchesState.Loading)
    override val savedSearches: StateFlow<SavedSearchesState> = _savedSearches.asStateFlow()

    /**
     * Maps a ListingSearch to the id the server returned when it was saved here. Saving the same
     * ListingSearch again replaces its id, and deleting removes every entry that points at that
     * id.
     */
    private val _locallySavedSearchIds = MutableStateFlow<Map<ListingSearch, String>>(emptyMap())
    override val locallySavedSearchIds: StateFlow<Map<ListingSearch, String>> = _locallySavedSearchIds.asStateFlow()

    override val visitedListingIds: StateFlow<Set<String>>
        get() = visitedCache.visitedListingIds()

    /** Loads the first page; a failure leaves [savedSearches] in its error state. */
    override suspend fun getSavedSearches(): SavedSearchesPage = try {
        // A fresh first page replaces the whole list, dropping any pages appended earlier.
        service.getSavedSearchesV2(PAGE_SIZE).also { page ->
            _savedSearches.value = SavedSearchesState.Success(page.searches, page.hasNextPage, page.endCursor)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation of the caller propagates instead of being logged and
        // turned into the Error state.
        throw e
    } catch (e: Exception) {
        Logger2.logError(e)
        _savedSearches.value = SavedSearchesState.Error
        SavedSearchesPage()
    }

    /** Appends the page after the loaded ones; without a next page nothing is asked for. */
    override suspend fun loadMoreSavedSearches(): SavedSearchesPage {
        val loaded = _savedSearches.value as? SavedSearchesState.Success
        // While loading, after an error, or when hasNextPage is false, no request is sent and a
        // default page is returned.
        if (loaded == null || !loaded.hasNextPage) return SavedSearchesPage()
        return try {
            service.getSavedSearchesV2(PAGE_SIZE, loaded.endCursor).also { page ->
                _savedSearches.update { state ->
                    if (state is SavedSearchesState.Success && state.endCursor == loaded.endCursor) {
                        // The page is appended only if the list still ends at the cursor it was
                        // requested with. Example: two calls both start at cursor c1. The first
                        // appends and moves the cursor to c2; the second sees c2 and leaves the
                        // state alone, returning its page without adding it. A reload in between
                        // is protected the same way.
                        SavedSearchesState.Success(state.searches + page.searches, page.hasNextPage, page.endCursor)
                    } else {
                        state
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.logError(e)
            // A failed page leaves the loaded list and its cursor unchanged, so a later call asks
            // for the same page again.
            SavedSearchesPage()
        }
    }

    override suspend fun evaluateSavedSearch(search: ListingSearchForSaleInput): SavedSearchEvaluation? = try {
        service.getSavedSearchEvaluation(search)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger2.logError(e)
        // null means the evaluation could not be fetched; the failure is only logged.
        null
    }

    /**
     * Looks only in the pages loaded so far. A search not yet paged in, or any state other than
     * Success, gives null.
     */
    override fun getSavedSearch(id: String): SavedSearchDto? =
        (_savedSearches.value as? SavedSearchesState.Success)?.searches?.firstOrNull { it.id == id }

    /**
     * Emits up to two values: the loaded copy when present, then the server's. A collector that
     * takes only the first value gets the loaded copy and the request is never made. A failed
     * request throws to the collector.
     */
    override fun getCachedThenNetworkSavedSearch(id: String): Flow<SavedSearchDto> = flow {
        getSavedSearch(id)?.let { emit(it) }
        emit(service.getLegacySavedSearchById(id))
    }

    override suspend fun createSavedSearch(
        search: ListingSearchForSaleInput,
        listingSearch: ListingSearch,
        name: String?,
        notifyByEmail: Boolean,
        notifyByDailyPush: Boolean,
        notifyByLivePush: Boolean
    ): String {
        // A null name is sent as an empty string. Exceptions from this request are not caught here
        // and reach the caller.
        val result = service.createSavedSearch(search, name.orEmpty(), notifyByEmail, notifyByDailyPush, notifyByLivePush)
            .createSavedSearch
        val created = result.onSavedSearch
        // When no search was created, the failure's messages are joined with ", ". With no failure
        // details the message is empty.
        if (created == null) {
            val errors = result.onSavedSearchFailure?.errors.orEmpty()
            val message = errors.joinToString { it.message }
            // Example: a save that asked for live push and fails with PRICE_CHANGE_UNSUPPORTED
            // throws LivePushException. The same failure without live push, or any other error
            // type, throws IllegalStateException.
            if (notifyByLivePush && errors.any { it.type in LIVE_PUSH_ERRORS }) throw LivePushException(message)
            throw IllegalStateException("Couldn't create saved search: $message")
        }
        // Recorded before the reload, so the local id stays available even if the reload fails,
        // which getSavedSearches only logs.
        _locallySavedSearchIds.update { it + (listingSearch to created.id) }
        getSavedSearches()
        return created.id
    }

    override suspend fun editSavedSearch(
        search: ListingSearchForSaleInput,
        id: String,
        name: String?,
        notifyByEmail: Boolean,
        notifyByPush: Boolean,
        notifyByLivePush: Boolean
    ): AndroidUpdateSavedSearchMutation.Data {
        val data = service.updateSavedSearch(id, search, name.orEmpty(), notifyByEmail, notifyByPush, notifyByLivePush)
        data.updateSavedSearch.onSavedSearchFailure?.let { failure ->
            throw IllegalStateException("Couldn't update saved search $id: " + failure.errors.joinToString { it.message })
        }
        // Only the failure branch of the result is checked. The list is refreshed by reloading the
        // first page.
        getSavedSearches()
        return data
    }

    override suspend fun deleteSavedSearch(id: String) {
        service.deleteSavedSearch(id).deleteSavedSearch.onSavedSearchFailure?.let { failure ->
            throw IllegalStateException("Couldn't delete saved search $id: " + failure.errors.joinToString { it.message })
        }
        // No reload happens after a delete. The id is removed from the local map and from the
        // loaded list directly, and a list not in Success stays as it is.
        _locallySavedSearchIds.update { ids -> ids.filterValues { it != id } }
        _savedSearches.update { state ->
            if (state is SavedSearchesState.Success) state.copy(searches = state.searches.filterNot { it.id == id }) else state
        }
    }

    override suspend fun markSavedSearchAsVisited(savedSearchId: String): Boolean = try {
        service.visitSavedSearch(savedSearchId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger2.logError(e)
        // false covers both a server refusal and a failed request.
        false
    }

    /** Marks the listing at once and takes the mark back when the server does not record it. */
    override suspend fun markListingInSavedSearchAsVisited(listingId: String): Boolean {
        visitedCache.markAsVisited(listingId)
        val recorded = try {
            service.addVisitedListing(listingId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.logError(e)
            false
        }
        // A thrown error counts as not recorded, so it also removes the mark.
        if (!recorded) visitedCache.unmarkVisited(listingId)
        return recorded
    }

    private companion object {
        /**
         * Number of searches asked for in every getSavedSearchesV2 call, for the first page and
         * later pages alike.
         */
        const val PAGE_SIZE = 20

        /** The failures of a save that asked for live push and that a save without it avoids. */
        val LIVE_PUSH_ERRORS = setOf(
            SavedSearchErrorType.EXCESSIVE_NOTIFICATION_RATE,
            SavedSearchErrorType.BIDDING_STARTED_UNSUPPORTED,
            SavedSearchErrorType.OPEN_HOUSE_WITHIN_UNSUPPORTED,
            SavedSearchErrorType.PRICE_CHANGE_UNSUPPORTED,
        )
    }
}
