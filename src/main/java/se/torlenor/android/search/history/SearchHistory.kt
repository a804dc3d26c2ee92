package se.torlenor.android.search.history

import se.torlenor.android.core.network.dtos.ListingSearch

/**
 * Contract for recent listing searches. Implementations are not shown, so ordering and eviction
 * rules are not stated here.
 */
interface SearchHistory {

    fun push(listingSearch: ListingSearch)

    fun allEntries(): List<ListingSearch>

    /**
     * Return type is non-null, so an implementation must return some value even when no entry has
     * been pushed.
     */
    fun lastEntry(): ListingSearch

    fun clear()

    /** Up to [maxCount] distinct earlier searches that name a location and differ from [search]. */
    suspend fun getPreviousSearches(search: ListingSearch, maxCount: Int): List<ListingSearch>

    /** Why the history could not be shown (the error side of a history result). */
    sealed interface SearchHistoryError

    /** The stored history could not be read. */
    data object Unavailable : SearchHistoryError

    companion object {
        const val SEARCH_HISTORY_LIMIT = 15
    }
}
