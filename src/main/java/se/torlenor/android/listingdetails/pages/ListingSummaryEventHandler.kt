/*
 * Handles contact events from the listing summary. Each event is reported to both the GA4 and the
 * Snowplow trackers, together with the broker, agency and property IDs. After that,
 * biddingState.q() is launched in the given scope.
 */
package se.torlenor.android.listingdetails.pages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import b0.l1_2
import contact.ContactEvent
import listing.ListingDetails

class ListingSummaryEventHandler(
    private val activity: ListingActivity,
    private val details: ListingDetails,
    private val scope: CoroutineScope,
    private val biddingState: l1_2,
) : (ContactEvent) -> Unit {
    override fun invoke(event: ContactEvent) {
        activity.ga4Tracker.trackSummaryContactEvent(
            event,
            details.brokerContact().broker()?.id(),
            details.brokerContact().agency()?.id(),
            details.brokerContact().agency()?.imageUrl(),
            details.saleListingPage(),
        )
        activity.snowplowTracker.trackContactEvent(
            details.brokerContact().broker()?.id(),
            details.brokerContact().agency()?.id(),
            details.propertyId(),
            event,
        )
        // The call runs inside a coroutine started in scope, so invoke returns without waiting for
        // it to finish.
        scope.launch {
            biddingState.q()
        }
    }
}
