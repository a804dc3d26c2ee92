package se.torlenor.android.explore.domain

import se.torlenor.android.explore.ui.SectionState
import unnamed.ListingSearch
import unnamed.Resource
import unnamed.qba

class SearchBarSectionCollector(
    private val downstream: qba<SectionState.SearchBarSectionState>
) : qba<ListingSearch> {

    override suspend fun emit(value: ListingSearch) {

        // Always wrapped as Data, so this section never emits a loading or error resource.
        val param = Resource.Data(value)

        val state = SectionState.SearchBarSectionState(
            listingSearchState = param
        )

        downstream.emit(state)
    }

}
