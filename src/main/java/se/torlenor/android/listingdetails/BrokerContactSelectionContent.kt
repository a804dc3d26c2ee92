/*
 * Wraps a sold listing and three callbacks in a composable function object whose invoke draws the
 * broker contact selection modal. When the broker, the agency or the listing id is missing, its
 * text is passed as an empty string, so the modal always gets non-null strings. The callbacks are
 * passed through unchanged, so calling the broker or the agency, or dismissing, runs the caller's
 * own lambdas.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import se.torlenor.android.listingdetails.listing.ui.ListingBrokerContactSelectionModal
import soldlisting.SoldListing

internal class BrokerContactSelectionContent(
    private val soldListing: SoldListing,
    private val onBrokerSelected: () -> Unit,
    private val onAgencySelected: () -> Unit,
    private val onDismiss: () -> Unit,
) : Function2<Composer?, Int, Unit> {
        @Composable
        fun BrokerContactSelection() {
            ListingBrokerContactSelectionModal(
                brokerPhoneNumber = soldListing.contacts.broker?.phone ?: "",
                contactPersonName = soldListing.contacts.name,
                brokerName = soldListing.contacts.broker?.name ?: "",
                agencyPhoneNumber = soldListing.contacts.agency?.phone ?: "",
                agencyName = soldListing.contacts.agency?.name ?: "",
                onCallBroker = onBrokerSelected,
                onCallAgency = onAgencySelected,
                onDismiss = onDismiss,
                listing = soldListing.page,
                listingId = soldListing.page.listing.listingId ?: "",
                listingUrl = soldListing.url,
            )
        }

        @Composable
        override operator fun invoke(
            `$composer`: Composer?,
            `$changed`: Int,
        ) {
            // Both arguments are ignored, and the modal depends only on what was captured at
            // construction.
            BrokerContactSelection()
        }
}
