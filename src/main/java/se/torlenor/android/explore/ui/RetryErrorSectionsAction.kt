package se.torlenor.android.explore.ui

/**
 * Retries the sections that are in an error state.
 */
internal class RetryErrorSectionsAction(
    private val viewModel: ExploreHubViewModel,
) : () -> Unit {
    /**
     * The view model decides which sections retry, not this action.
     */
    override fun invoke() = viewModel.retryErrorSections()
}
