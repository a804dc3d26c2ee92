/*
 * Flow adapter that collects the upstream searches through a new SearchBarSectionCollector on each
 * collect, emitting one non-null search bar state per search.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import se.torlenor.android.explore.ui.SectionState
import unnamed.ListingSearch

class SearchBarSectionFlow(
    private val upstream: Flow<ListingSearch>
) : Flow<SectionState.SearchBarSectionState> {

    override suspend fun collect(collector: FlowCollector<SectionState.SearchBarSectionState>) {
        upstream.collect(
            SearchBarSectionCollector(collector)
        )
    }
}
