/*
 * Converts each upcoming-showings fetch result into an optional section state, emitting exactly
 * one value per result.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState
import unnamed.FetchResult
import unnamed.Resource
import unnamed.UpcomingShowings

class UpcomingShowingsCollector(
    private val downstream: FlowCollector<SectionState.UpcomingShowingsSectionState?>
) : FlowCollector<FetchResult<UpcomingShowings>> {

    override suspend fun emit(value: FetchResult<UpcomingShowings>) {
        // Only a FetchResult.Success whose data has at least one showing becomes Resource.Data.
        // Any other result, or a success with no showings, ends as null, with no Resource.Error or
        // Resource.Loading produced.
        val param = (value as? FetchResult.Success<UpcomingShowings>)?.data
            ?.takeIf { it.showings.isNotEmpty() }
            ?.let { upcomingShowings ->
                Resource.Data<UpcomingShowings>(upcomingShowings)
            }

        val state = param?.let {
            SectionState.UpcomingShowingsSectionState(upcomingShowingsState = it)
        }

        downstream.emit(state)
    }

}
