package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The listings a user has opened from a saved search, so that they can be shown as visited.
 */
interface SavedSearchVisitedCache {
    fun visitedListingIds(): StateFlow<Set<String>>

    suspend fun markAsVisited(listingId: String)

    suspend fun unmarkVisited(listingId: String)
}
