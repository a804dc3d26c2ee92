/*
 * Flow adapter that routes each upstream SavedSearchesState through a new
 * SavedSearchSectionCollector per collect, giving one nullable saved-search section state per
 * upstream value.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import se.torlenor.android.explore.ui.SectionState
import se.torlenor.android.saved.search.network.SavedSearchesState

class SavedSearchSectionFlow(
    private val upstream: Flow<SavedSearchesState>
) : Flow<SectionState.SavedSearchSectionState?> {

    override suspend fun collect(collector: FlowCollector<SectionState.SavedSearchSectionState?>) {
        upstream.collect(
            SavedSearchSectionCollector(collector)
        )
    }
}
