package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Listing search history exposed as flows, with suspend calls to push and clear entries.
 */
interface ListingSearchHistory {
    fun lastEntry(): Flow<ListingSearch2>
    fun allEntries(): Flow<List<ListingSearch2>>

    /**
     * Returns a flow of previous entries in listing search history for [listingSearch],
     * with [size] limiting how many are returned.
     */
    suspend fun getPreviousSearches(
        listingSearch: ListingSearch2,
        size: Int,
    ): Flow<List<ListingSearch2>>

    suspend fun push(listingSearch: ListingSearch2)
    suspend fun clear()
}
