package se.torlenor.android.explore.domain

import se.torlenor.android.explore.ui.SectionState
import unnamed.ListingSearch
import unnamed.pba
import unnamed.qba

/**
 * Each collect call collects upstream again and turns every ListingSearch into a search bar state.
 */
class SearchBarSectionFlow(
    private val upstream: pba<ListingSearch>
) : pba<SectionState.SearchBarSectionState> {

    override suspend fun collect(collector: qba<SectionState.SearchBarSectionState>) {
        upstream.collect(
            SearchBarSectionCollector(collector)
        )
    }
}
