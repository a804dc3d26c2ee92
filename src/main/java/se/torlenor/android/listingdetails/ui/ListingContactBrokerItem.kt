/*
 * Shows the listing's broker contact section as a lazy list item. It takes the awards and the
 * broker from the listing and passes the three callbacks through.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import brokercontact.ContactBrokerEvent
import listingmodel.ListingDetails

@Composable
internal fun LazyItemScope.ListingContactBrokerItem(
    listing: ListingDetails,
    onBrokerClick: (String?, String?) -> Unit,
    onBrokerAgencyClick: (String?, String?) -> Unit,
    onContactBrokerEvent: (ContactBrokerEvent) -> Unit,
) {
    // Only the broker click is wrapped and remembered, keyed on its callback. Vertical padding is
    // always on, and the tablet flag is always false here.
    ListingContactBrokerSection(
        awards = listing.awards,
        broker = listing.broker,
        onBrokerClick = remember(onBrokerClick) { BrokerClickAdapter(onBrokerClick) },
        onBrokerAgencyClick = onBrokerAgencyClick,
        onContactBrokerEvent = onContactBrokerEvent,
        verticalPadding = true,
        isRunningOnTablet = false,
    )
}
