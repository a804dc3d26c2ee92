/*
 * Runs a listing's click callback with its position, then records a Snowplow top-listing click for
 * the same listing.
 */
package se.torlenor.android.resultlist.ui

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.dtos.InclusiveListItem
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker

internal class TrackedClickAction(
    private val onClick: (InclusiveListItem, Int) -> Unit,
    private val listing: ListItem,
    private val position: Int,
    private val snowplowTracker: SnowplowResultListTracker,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(listing as InclusiveListItem, position)
        // Tracking runs after the callback, and the listing must be both an InclusiveListItem and
        // a Listing, or a cast throws.
        snowplowTracker.trackTopListingClick(listing as Listing)
    }
}
