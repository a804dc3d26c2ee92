/*
 * Records a listing-click event through the activity's ga4tracker, using listingPage from the
 * ListingLike value aliased here as ListingDetails.
 */
package se.torlenor.android.listingdetails.pages

import unnamed.ListingLike as ListingDetails

internal class ListingTrackClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function0<Unit> {
    override fun invoke() {
        activity.ga4tracker.trackListingClick(
            listingDetails.listingPage,
        )
    }
}
