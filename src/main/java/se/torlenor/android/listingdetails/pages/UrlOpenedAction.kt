/*
 * A string that passes isUrl is opened through openWebContent and then logged to GA4 as an opened
 * URL; any other input does nothing.
 */
package se.torlenor.android.listingdetails.pages

import listing.ListingDetails
import web.isUrl

class UrlOpenedAction(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : (url: String) -> Unit {
    override fun invoke(url: String) {
        if (url.isUrl()) {
            activity.openWebContent.open(activity, url)
            activity.ga4Tracker.trackUrlOpened(url, details.saleListingPage())
        }
    }
}
