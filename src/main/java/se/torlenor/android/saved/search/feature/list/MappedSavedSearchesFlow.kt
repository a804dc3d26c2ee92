/*
 * Wraps the source as a cold Flow: each collection of it collects the source once and feeds every
 * state through a MappingCollector.
 */
package se.torlenor.android.saved.search.feature.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.saved.search.network.SavedSearchesState

// Maps repository states to UI states.
class MappedSavedSearchesFlow(private val source: Flow<SavedSearchesState>) : Flow<UiState> {
    override suspend fun collect(collector: FlowCollector<UiState>) {
        source.collect(MappingCollector(collector))
    }
}
