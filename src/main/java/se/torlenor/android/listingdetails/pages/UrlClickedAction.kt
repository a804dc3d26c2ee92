/*
 * Opens a tapped string through openWebContent and logs it to GA4, but only when isUrl accepts it;
 * any other string is ignored.
 */
package se.torlenor.android.listingdetails.pages

import listing.ListingDetails
import web.isUrl

class UrlClickedAction(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : (url: String) -> Unit {
    override fun invoke(url: String) {
        if (url.isUrl()) {
            activity.openWebContent.open(activity, url)
            activity.ga4Tracker.trackUrlClick(url, details.saleListingPage())
        }
    }
}
