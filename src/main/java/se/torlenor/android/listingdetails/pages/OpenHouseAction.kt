/*
 * Handles a tap on an open house entry: it records the list index in GA4 and the property ID in
 * Snowplow, then opens the open house through ListingActivity with the listing details.
 */
package se.torlenor.android.listingdetails.pages

import listing.ListingDetails
import se.torlenor.android.domain.dtos.OpenHouse

class OpenHouseAction(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : (OpenHouse, Int) -> Unit {
    override fun invoke(
        openHouse: OpenHouse,
        index: Int,
    ) {
        activity.ga4Tracker.trackOpenHouseClick(index, details.saleListingPage())
        activity.snowplowTracker.trackOpenHouseClick(details.propertyId())
        ListingActivity.openHouse(activity, openHouse, details)
    }
}
