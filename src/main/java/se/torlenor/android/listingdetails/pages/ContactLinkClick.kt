/*
 * Records a contact-link click for the listing's page type and then opens the given URL as web
 * content in the activity.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails

internal class ContactLinkClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function1<String, Unit> {
    fun onContactLinkClick(url: String) {
        activity.ga4Tracker.trackContactLinkClick(
            listingDetails.pageType,
        )

        activity.openWebContent.open(activity, url)
    }

    override fun invoke(p1: String) = onContactLinkClick(p1)
}
