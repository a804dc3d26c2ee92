/*
 * Turns a tap on a result listing into an optional Snowplow result-page-view event followed by the
 * caller's click callback, using the listing and position captured at construction.
 */
package se.torlenor.android.resultlist.ui

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.dtos.InclusiveListItem
import se.torlenor.android.domain.dtos.ResultListing
import se.torlenor.android.domain.dtos.shouldTrackClick
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker

internal class FavoriteClickHandler(
    private val listing: ListItem,
    private val snowplowTracker: SnowplowResultListTracker,
    private val onClick: (InclusiveListItem, Int) -> Unit,
    private val position: Int,
) : (ResultListing, Int) -> Unit {

    // The arguments are ignored; the captured listing and position are used instead
    override fun invoke(item: ResultListing, index: Int) {
        // The captured listing must be a ResultListing, otherwise this cast throws before anything
        // is tracked or clicked.
        if ((listing as ResultListing).shouldTrackClick()) {
            snowplowTracker.trackResultPageView(adId = (listing as ResultListing).id)
        }
        // The callback runs after any tracking call.
        onClick.invoke(listing as InclusiveListItem, position)
    }
}
