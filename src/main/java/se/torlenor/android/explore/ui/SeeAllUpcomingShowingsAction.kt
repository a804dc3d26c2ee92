package se.torlenor.android.explore.ui

import se.torlenor.android.explore.tracking.ExploreHubSeeAllClickType

/**
 * Reports an upcoming showings "see all" click, then runs [afterClick].
 */
internal class SeeAllUpcomingShowingsAction(
    private val onSeeAllClick: (ExploreHubSeeAllClickType) -> Unit,
    private val afterClick: () -> Unit,
) : () -> Unit {
    /**
     * The click is reported before afterClick runs, so it is tracked even if afterClick throws.
     */
    override fun invoke() {
        onSeeAllClick(ExploreHubSeeAllClickType.UpcomingShowings)
        afterClick()
    }
}
