/*
 * Handles a tap on a listing in the broker profile. It first reports the item, its position and
 * the profile's screen page to the view model, then opens the listing screen by the item's id.
 */
package se.torlenor.android.brokerprofile

import kotlin.jvm.functions.Function2
import unnamed.Listing2
import pm.BrokerProfileState
import se.torlenor.android.listingdetails.ListingActivity

class OpenListingHandler(
    private val activity: BrokerProfileActivity,
    private val profileDetails: BrokerProfileState
) : Function2<Listing2, Int, Unit> {
    override fun invoke(listing: Listing2, index: Int) {
        openListing(listing, index)
    }

    private fun openListing(item: Listing2, itemPosition: Int) {
        activity.viewModel.trackItemClick(item, itemPosition, profileDetails.screenPage)
        ListingActivity.open(activity, item.id)
    }

}
