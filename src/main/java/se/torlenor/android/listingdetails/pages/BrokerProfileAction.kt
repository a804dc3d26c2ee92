/*
 * Handles a tap on a broker profile link: a non-null trackable records the click against the
 * listing's broker, and a non-null link opens the broker profile screen.
 */
package se.torlenor.android.listingdetails.pages

import listing.BrokerIds
import listing.ListingDetails
import se.torlenor.android.brokerprofile.presentation.brokerprofile.BrokerProfileActivity

class BrokerProfileAction(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : (link: String?, trackable: String?) -> Unit {
    override fun invoke(
        link: String?,
        trackable: String?,
    ) {
        trackable?.let {
            activity.ga4Tracker.trackBrokerProfileClick(BrokerIds.idOf(details.brokerContact()), details.saleListingPage())
        }
        // The two checks are independent, so a call with both arguments null does nothing.
        link?.let {
            activity.startActivity(
                BrokerProfileActivity.newIntent(activity, it),
            )
        }
    }
}
