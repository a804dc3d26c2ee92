/*
 * Turns each list of recent searches into an optional section state. A non-empty list becomes a
 * RecentSearchesState holding an immutable list as Resource.Data, and an empty list becomes null.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.explore.ui.SectionState
import unnamed.Resource

class RecentSearchesCollector(
    private val downstream: FlowCollector<SectionState.RecentSearchesState?>
) : FlowCollector<List<GTMSearchQueryRepository.RecentSearch>> {

    override suspend fun emit(value: List<GTMSearchQueryRepository.RecentSearch>) {

        val param = if (value.isNotEmpty()) {
            Resource.Data(value.toImmutableList())
        } else {
            null
        }

        val state = param?.let {
            SectionState.RecentSearchesState(recentSearchesState = it)
        }

        // Null is emitted rather than skipped, so the downstream gets exactly one value for every
        // upstream list, including empty ones.
        downstream.emit(state)
    }

}
