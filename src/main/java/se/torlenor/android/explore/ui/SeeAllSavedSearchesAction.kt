package se.torlenor.android.explore.ui

import se.torlenor.android.explore.tracking.ExploreHubSeeAllClickType

/**
 * Reports a saved searches "see all" click, then runs [afterClick].
 */
internal class SeeAllSavedSearchesAction(
    private val onSeeAllClick: (ExploreHubSeeAllClickType) -> Unit,
    private val afterClick: () -> Unit,
) : () -> Unit {
    /**
     * The click is reported before afterClick runs, so it is tracked even if afterClick throws.
     */
    override fun invoke() {
        onSeeAllClick(ExploreHubSeeAllClickType.SavedSearches)
        afterClick()
    }
}
