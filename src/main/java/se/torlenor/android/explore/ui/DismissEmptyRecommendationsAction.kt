/*
 * Wraps the view model's empty-recommendations dismissal as a no-argument function value that UI
 * code can pass around.
 */
package se.torlenor.android.explore.ui

/**
 * Dismisses the empty recommendations card.
 */
internal class DismissEmptyRecommendationsAction(
    private val viewModel: ExploreHubViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.dismissEmptyRecommendations()
}
