/*
 * Adapts ListingViewModel.onRefresh to a plain () -> Unit, calling it on each invoke.
 */
package se.torlenor.android.listingdetails.listing.navigation

import se.torlenor.android.listingdetails.listing.ListingViewModel

internal class RefreshAdapter(
    private val viewModel: ListingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRefresh()
    }
}
