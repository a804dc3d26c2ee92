/*
 * Keeps the set of visited listing ids in memory in one MutableStateFlow held by this singleton.
 * Marking and unmarking replace that set with a new one, and callers observe it as a read-only
 * StateFlow or as per-listing booleans.
 */
package se.torlenor.android.saved.search.cache

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import unnamed.SavedSearchVisitedCache

@Singleton
class InMemorySavedSearchVisitedCacheImpl @Inject constructor() : SavedSearchVisitedCache {

    private val visitedListings = MutableStateFlow<Set<String>>(emptySet())

    override fun visitedListingIds(): StateFlow<Set<String>> = visitedListings.asStateFlow()

    fun isVisitedFlow(listingId: String) = visitedListings.map { it.contains(listingId) }

    /**
     * update retries its lambda until the swap succeeds, so concurrent marks don't drop ids.
     * Marking an id already present yields an equal set, which StateFlow does not re-emit.
     */
    override suspend fun markAsVisited(listingId: String) {
        visitedListings.update { it + listingId }
    }

    override suspend fun unmarkVisited(listingId: String) {
        visitedListings.update { it - listingId }
    }

    suspend fun clear() {
        visitedListings.value = emptySet()
    }
}
