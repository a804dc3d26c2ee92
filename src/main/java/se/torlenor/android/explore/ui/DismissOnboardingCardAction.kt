/*
 * Adapts the view model's onboarding-card dismissal into a plain no-argument function value.
 */
package se.torlenor.android.explore.ui

/**
 * Dismisses the onboarding card.
 */
internal class DismissOnboardingCardAction(
    private val viewModel: ExploreHubViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.dismissOnboardingCard()
}
