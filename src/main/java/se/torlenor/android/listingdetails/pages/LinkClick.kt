/*
 * Handles a generic link click: records a link-click event for the listing's page type, then opens
 * the URL as web content.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails

internal class LinkClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function1<String, Unit> {
    fun onLinkClick(url: String) {
        activity.ga4Tracker.trackLinkClick(
            listingDetails.pageType,
        )

        activity.openWebContent.open(activity, url)
    }

    override fun invoke(
        p1: String,
    ) = onLinkClick(p1)
}
