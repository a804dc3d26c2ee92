/*
 * Adapts ListingViewModel.addSoldTimelineAnnouncementImpression to a plain () -> Unit, calling it
 * on each invoke.
 */
package se.torlenor.android.listingdetails.listing.navigation

import se.torlenor.android.listingdetails.listing.ListingViewModel

internal class SoldTimelineImpressionAdapter(
    private val viewModel: ListingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.addSoldTimelineAnnouncementImpression()
    }
}
