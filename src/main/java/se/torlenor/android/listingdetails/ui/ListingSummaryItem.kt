/*
 * Builds a lazy-list item lambda that renders ListingSummary for listingSummary. The primary and
 * secondary values it shows are read from the separate listing argument, not from listingSummary.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import listings.AlternativeListingModel
import listings.ListingModel
import listings.StandardListingModel

// Item content showing the listing summary, with the two values taken from the listing's concrete type.
private fun ListingSummaryItem(
    listing: ListingModel,
    listingSummary: ListingModel,
): @Composable LazyItemScope.() -> Unit = {
    ListingSummary(
        listingSummary,
        listing.let {
            // Only the two known subtypes supply a value; any other ListingModel gives null as the
            // primary value.
            when (it) {
                is StandardListingModel -> it.summaryPrimaryValue()
                is AlternativeListingModel -> it.summaryPrimaryValue()
                else -> null
            }
        },
        listing.let {
            // Same dispatch for the secondary value, so a listing of any other subtype gets null
            // for both values.
            when (it) {
                is StandardListingModel -> it.summarySecondaryValue()
                is AlternativeListingModel -> it.summarySecondaryValue()
                else -> null
            }
        },
    )
}
