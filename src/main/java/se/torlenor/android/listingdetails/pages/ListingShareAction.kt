package se.torlenor.android.listingdetails.pages

import listing.ListingDetails
import navigation.ListingNavigator

class ListingShareAction(
    private val listing: ListingDetails?,
    private val activity: ListingActivity
) : () -> Unit {

    override fun invoke() {
        // A null listing makes this a no-op, with neither sharing nor tracking. A missing title or
        // address is shared as empty text.
        listing?.let { it ->
            ListingNavigator.shareListing(
                activity,
                it.title.orEmpty(),
                it.address.orEmpty()
            )
            activity.ga4tracker.trackBrokerClick(it.listingPage)
        }
    }
}
