/*
 * Opens another listing by its ID from this activity, tagging the navigation with the current sale
 * listing page.
 */
package se.torlenor.android.listingdetails.pages

import listing.ListingDetails

class ListingOpenListingHandler(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : (String) -> Unit {
    override fun invoke(listingId: String) {
        ListingActivity.openTopListingFrom(activity, listingId, details.saleListingPage())
    }
}
