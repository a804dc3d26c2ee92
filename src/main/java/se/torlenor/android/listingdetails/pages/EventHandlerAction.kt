/*
 * Reacts to a contact event on the listing page. It first reports the event to the GA4 tracker,
 * then runs the sharing flow that matches the event type, and finally reports the event to the
 * Snowplow tracker. The broker and agency details sent with each report come from the listing's
 * broker contact, and any of them may be null.
 */
package se.torlenor.android.listingdetails.pages

import contact.ContactEvent
import listing.ListingDetails
import sharing.shareBrokerProfile
import sharing.shareListing
import sharing.shareSeller

class EventHandlerAction(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : (ContactEvent) -> Unit {
    override fun invoke(event: ContactEvent) {
        activity.ga4Tracker.trackContactEvent(
            event,
            details.brokerContact().broker()?.id(),
            details.brokerContact().agency()?.id(),
            details.brokerContact().agency()?.imageUrl(),
            details.saleListingPage(),
        )

        // ShareListing and ShareSeller send the listing title and URL, along with the broker's
        // phone or email respectively; ShareBrokerProfile sends only the phone. Opened and Closed
        // are only tracked.
        when (event) {
            is ContactEvent.ShareListing -> shareListing(
                activity,
                details.brokerContact().broker()?.phone(),
                details.getTitle(),
                details.url(),
            )
            is ContactEvent.ShareBrokerProfile -> shareBrokerProfile(
                activity,
                details.brokerContact().broker()?.phone(),
            )
            is ContactEvent.ShareSeller -> shareSeller(
                activity,
                details.brokerContact().broker()?.email(),
                details.getTitle(),
                details.url(),
            )
            is ContactEvent.Opened, is ContactEvent.Closed -> {
                // No additional action needed for these events
            }
        }

        activity.snowplowTracker.trackContactEvent(
            details.brokerContact().broker()?.id(),
            details.brokerContact().agency()?.id(),
            details.propertyId(),
            event,
        )
    }
}
