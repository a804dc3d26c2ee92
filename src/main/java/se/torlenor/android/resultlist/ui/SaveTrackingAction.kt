/*
 * Records a Snowplow top-listing impression for the captured listing, as a suspend function with a
 * CoroutineScope receiver.
 */
package se.torlenor.android.resultlist.ui

import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker

internal class SaveTrackingAction(
    private val snowplowTracker: SnowplowResultListTracker,
    private val listing: ListItem,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The receiver appears here as the scope parameter, which is unused, and the listing must be a
     * Listing or the cast throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (listing as Listing).let { item ->
            snowplowTracker.trackTopListingImpression(item.id, item.trackingInfo())
        }
    }
}
