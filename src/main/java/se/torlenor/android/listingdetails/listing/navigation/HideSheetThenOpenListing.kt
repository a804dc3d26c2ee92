/*
 * Hides the sheet, runs onHidden, then opens the listing by its listingId, in that fixed order.
 */
package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.material3.SheetState
import unnamed.ListingLike

internal suspend fun hideSheetThenOpenListing(
    state: SheetState,
    onHidden: () -> Unit,
    openListing: (String) -> Unit,
    listing: ListingLike
) {
    // A cancelled hide throws here, so neither callback runs.
    state.hide()
    onHidden.invoke()
    openListing(listing.listingId)
}
