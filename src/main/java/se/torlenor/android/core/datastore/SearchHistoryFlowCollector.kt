/*
 * Maps each emitted UserProperties to a list of searches and forwards it downstream, so a
 * non-empty v2 list hides all v1 entries.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.ListingSearch
import se.torlenor.android.core.models.UserProperties

class SearchHistoryFlowCollector(
    private val collector: FlowCollector<List<ListingSearch>>
) : FlowCollector<UserProperties> {
    override suspend fun emit(userPreferences: UserProperties) {
        // Prefer v2 entries when present; fall back to v1 otherwise.
        val v2 = userPreferences.searchHistoryV2
        val resolved = if (v2.isNotEmpty()) {
            // Each v2 entry is unwrapped to its listingSearch, keeping the order and the size of
            // the list.
            v2.map { it.listingSearch }
        } else {
            userPreferences.searchHistory
        }
        collector.emit(resolved)
    }
}
