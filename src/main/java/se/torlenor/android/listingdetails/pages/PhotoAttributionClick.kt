/*
 * Opens the photographer link from the listing's photo attribution and tracks the click; when the
 * attribution or photographer is null, nothing happens.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails

internal class PhotoAttributionClick(
    private val listingDetails: ListingDetails,
    private val activity: ListingActivity,
) : Function0<Unit> {
    override fun invoke() {
        listingDetails.photoAttribution?.photographer?.let {
            activity.openWebContent.open(activity, it)
            activity.ga4Tracker.trackPhotoAttributionClick(
                it,
                listingDetails.pageType,
            )
        }
    }
}
