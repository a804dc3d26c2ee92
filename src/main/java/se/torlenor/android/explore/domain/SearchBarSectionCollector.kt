/*
 * Wraps every ListingSearch in Resource.Data inside a SearchBarSectionState. Unlike the other
 * section collectors here, it has no null or empty case, so each search produces exactly one
 * non-null state.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState
import unnamed.ListingSearch
import unnamed.Resource

class SearchBarSectionCollector(
    private val downstream: FlowCollector<SectionState.SearchBarSectionState>
) : FlowCollector<ListingSearch> {

    override suspend fun emit(value: ListingSearch) {

        val param = Resource.Data(value)

        val state = SectionState.SearchBarSectionState(
            sectionState = param
        )

        downstream.emit(state)
    }

}
