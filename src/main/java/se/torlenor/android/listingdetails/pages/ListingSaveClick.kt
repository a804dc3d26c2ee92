/*
 * Only records a save-click analytics event for the listing's page type; this handler does nothing
 * else.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails

internal class ListingSaveClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function0<Unit> {
    override fun invoke() {
        activity.ga4Tracker.trackSaveClick(
            listingDetails.pageType,
        )
    }
}
