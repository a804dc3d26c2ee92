package se.torlenor.android.explore.ui

/**
 * Retries loading the sellers page.
 */
internal class RetrySellersPageAction(
    private val viewModel: ExploreHubViewModel,
) : () -> Unit {
    /**
     * Holds no state, so one instance can serve every retry tap.
     */
    override fun invoke() = viewModel.retrySellersPage()
}
