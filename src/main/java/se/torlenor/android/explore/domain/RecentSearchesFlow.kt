/*
 * Flow adapter that collects the upstream recent-search lists through a new
 * RecentSearchesCollector on each collect, yielding one nullable section state per list.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import se.torlenor.android.explore.ui.SectionState

class RecentSearchesFlow(
    private val upstream: Flow<List<GTMSearchQueryRepository.RecentSearch>>
) : Flow<SectionState.RecentSearchesState?> {

    override suspend fun collect(collector: FlowCollector<SectionState.RecentSearchesState?>) {
        upstream.collect(
            RecentSearchesCollector(collector)
        )
    }
}
