package se.torlenor.android.explore.ui

/**
 * Refreshes the explore hub sections.
 */
internal class RefreshSectionsAction(
    private val viewModel: ExploreHubViewModel,
) : () -> Unit {
    /**
     * Holds no state; every call reaches the view model unchanged.
     */
    override fun invoke() = viewModel.refreshSections()
}
