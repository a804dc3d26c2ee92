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

    companion object {
        const val SEARCH_HISTORY_LIMIT = 15
    }
}
