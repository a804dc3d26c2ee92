/*
 * Adapts ListingViewModel.markRestyleIntroSeen to a plain () -> Unit, calling it on each invoke.
 */
package se.torlenor.android.listingdetails.listing.navigation

import se.torlenor.android.listingdetails.listing.ListingViewModel

internal class MarkRestyleIntroSeenAdapter(
    private val viewModel: ListingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.markRestyleIntroSeen()
    }
}
