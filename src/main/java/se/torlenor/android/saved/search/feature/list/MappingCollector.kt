/*
 * Converts each incoming state to a UiState and forwards it straight to the wrapped collector, one
 * output per input, in order.
 */
package se.torlenor.android.saved.search.feature.list

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.saved.search.network.SavedSearchesState

class MappingCollector(
    private val downstream: FlowCollector<UiState>
) : FlowCollector<SavedSearchesState> {
    override suspend fun emit(value: SavedSearchesState) {
        // Success keeps its list and next-page flag, while isRefreshing stays at its default
        // false.
        val uiState = when (value) {
            SavedSearchesState.Loading -> UiState.LoadingState
            SavedSearchesState.Error -> UiState.ErrorState
            is SavedSearchesState.Success -> UiState.SuccessState(value.searches, value.hasNextPage)
        }
        downstream.emit(uiState)
    }
}
