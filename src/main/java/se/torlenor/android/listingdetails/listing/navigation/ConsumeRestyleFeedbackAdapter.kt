/*
 * Adapts ListingViewModel.consumeRestyleFeedbackEvent to a plain () -> Unit, calling it once on
 * each invoke.
 */
package se.torlenor.android.listingdetails.listing.navigation

import se.torlenor.android.listingdetails.listing.ListingViewModel

internal class ConsumeRestyleFeedbackAdapter(
    private val viewModel: ListingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.consumeRestyleFeedbackEvent()
    }
}
