package se.torlenor.android.explore.domain

import se.torlenor.android.explore.ui.SectionState
import unnamed.FetchResult
import unnamed.Resource
import unnamed.UpcomingShowings
import unnamed.qba

class UpcomingShowingsCollector(
    private val downstream: qba<SectionState.UpcomingShowingsSectionState?>
) : qba<FetchResult<UpcomingShowings>> {

    override suspend fun emit(value: FetchResult<UpcomingShowings>) {
        // A non-Success result, null data or empty showings all give null, so failures emit null
        // rather than an error resource.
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
