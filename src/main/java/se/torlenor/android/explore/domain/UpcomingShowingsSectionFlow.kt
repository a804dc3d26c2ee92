/*
 * Maps a flow of UpcomingShowingsInsight resources to UpcomingShowingsSectionState items by
 * collecting source through an UpcomingShowingsSectionCollector created for each collect call.
 * Exceptions and cancellation from source propagate to the caller.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState.UpcomingShowingsSectionState
import unnamed.Resource

class UpcomingShowingsSectionFlow(
    private val source: Flow<Resource<InsightsEntity.UpcomingShowingsInsight>>,
) : Flow<UpcomingShowingsSectionState> {
    override suspend fun collect(downstream: FlowCollector<UpcomingShowingsSectionState>) {
        source.collect(UpcomingShowingsSectionCollector(downstream))
    }
}
