/*
 * Maps each saved-searches state to an optional saved-search section. Loading and error become
 * Resource.Loading and Resource.Error, and a non-empty success becomes sorted Resource.Data. Only
 * an empty success yields null, and null is still emitted downstream.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.explore.ui.SectionState
import se.torlenor.android.saved.search.network.SavedSearchesState
import unnamed.Resource

class SavedSearchSectionCollector(
    private val downstream: FlowCollector<SectionState.SavedSearchSectionState?>
) : FlowCollector<SavedSearchesState> {

    override suspend fun emit(value: SavedSearchesState) {
        val param = when (value) {
            is SavedSearchesState.LoadingState -> Resource.Loading
            is SavedSearchesState.SuccessState -> {
                if (value.searches.isNotEmpty()) {
                    // Highest lastResultCount comes first, so counts 3, 10, 0 are ordered 10, 3,
                    // 0. sortedByDescending is stable, so searches with equal counts keep their
                    // input order.
                    Resource.Data(value.searches.sortedByDescending { it.lastResultCount }.toImmutableList())
                } else {
                    null
                }
            }

            is SavedSearchesState.ErrorState -> Resource.Error()
        }

        val state = param?.let {
            SectionState.SavedSearchSectionState(savedSearchesState = it)
        }

        downstream.emit(state)
    }

}
