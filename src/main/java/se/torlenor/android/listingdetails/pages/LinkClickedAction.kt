/*
 * Logs a link tap to both trackers, then opens url through openWebContent; the nullable link is
 * passed only to GA4 tracking.
 */
package se.torlenor.android.listingdetails.pages

import listing.ListingDetails

class LinkClickedAction(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : (String?, String) -> Unit {
    override fun invoke(
        link: String?,
        url: String,
    ) {
        activity.ga4Tracker.trackLinkClick(link, url, details.saleListingPage())
        activity.snowplowTracker.trackLinkClick(details.propertyId())
        activity.openWebContent.open(activity, url)
    }
}
