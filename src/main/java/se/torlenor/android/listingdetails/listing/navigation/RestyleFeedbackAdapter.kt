/*
 * Adapts ListingViewModel.submitRestyleFeedback to a (String, Boolean) -> Unit, passing the
 * feedback text and its positive flag through unchanged.
 */
package se.torlenor.android.listingdetails.listing.navigation

import se.torlenor.android.listingdetails.listing.ListingViewModel

internal class RestyleFeedbackAdapter(
    private val viewModel: ListingViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(
        feedback: String,
        isPositive: Boolean,
    ) {
        viewModel.submitRestyleFeedback(feedback, isPositive)
    }
}
