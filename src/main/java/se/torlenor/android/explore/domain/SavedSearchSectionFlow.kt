package se.torlenor.android.explore.domain

import se.torlenor.android.explore.ui.SectionState
import se.torlenor.android.saved.search.network.SavedSearchesState
import unnamed.pba
import unnamed.qba

/**
 * Output is nullable because a successful load with no saved searches is emitted as null.
 */
class SavedSearchSectionFlow(
    private val upstream: pba<SavedSearchesState>
) : pba<SectionState.SavedSearchSectionState?> {

    override suspend fun collect(collector: qba<SectionState.SavedSearchSectionState?>) {
        upstream.collect(
            SavedSearchSectionCollector(collector)
        )
    }
}
