/*
 * Merges several section streams into one ordered list, rebuilt with the latest value of every
 * source whenever any of them emits. Nulls are removed and the remaining states sorted by the use
 * case.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

import se.torlenor.android.explore.ui.SectionState

private class CombinedSectionsFlow(
    private val flowArray: Array<Flow<SectionState?>>,
    private val useCase: ExploreHubUseCase,
) : Flow<List<SectionState>> {
    override suspend fun collect(collector: FlowCollector<List<SectionState>>) {
        // combine emits nothing until each source has produced at least one value.
        return combine(flowArray.asList()) { unsortedList ->
            useCase.inDisplayOrder(unsortedList.filterNotNull())
        }.collect(collector)
    }
}
