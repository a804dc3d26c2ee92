/*
 * Passes a clicked active stream, together with the listing it belongs to, to the activity so it
 * opens that live stream.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails
import wn.ActiveStream

internal class ActiveStreamClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function1<ActiveStream, Unit> {
    private fun onActiveStreamClick(activeStream: ActiveStream) =
        activity.openLiveStreamFrom(activeStream, listingDetails)

    override fun invoke(p1: ActiveStream) = onActiveStreamClick(p1)
}
