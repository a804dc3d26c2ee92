/*
 * Handles a tap on a similar property in a list: it logs the item and its index to GA4, then opens
 * that property by its listing ID and listing type.
 */
package se.torlenor.android.listingdetails.pages

import se.torlenor.android.domain.models.PropertyListingItem
import listing.ListingDetails

class OpenListingItemAction(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : (PropertyListingItem, Int) -> Unit {
    override fun invoke(
        item: PropertyListingItem,
        index: Int,
    ) {
        activity.ga4Tracker.trackListingItemClick(item, index, details.saleListingPage())
        ListingActivity.openSimilarPropertyFrom(activity, item.listingId(), item.listingType())
    }
}
