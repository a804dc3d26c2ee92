package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Listing search history exposed as flows, with suspend calls to push and clear entries.
 */
interface ListingSearchHistory {
    fun lastEntry(): Flow<ListingSearch>
    fun allEntries(): Flow<List<ListingSearch>>

    /**
     * Returns a flow of previous entries in listing search history for [listingSearch],
     * with [size] limiting how many are returned.
     */
    suspend fun getPreviousSearches(
        listingSearch: ListingSearch,
        size: Int,
    ): Flow<List<ListingSearch>>

    suspend fun push(listingSearch: ListingSearch)
    suspend fun clear()
}
