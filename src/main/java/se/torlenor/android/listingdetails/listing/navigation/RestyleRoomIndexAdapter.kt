/*
 * Adapts ListingViewModel.setRestyleSelectedRoomIndex to an (Int) -> Unit that forwards each
 * selected room index unchanged.
 */
package se.torlenor.android.listingdetails.listing.navigation

import se.torlenor.android.listingdetails.listing.ListingViewModel

internal class RestyleRoomIndexAdapter(
    private val viewModel: ListingViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.setRestyleSelectedRoomIndex(index)
    }
}
