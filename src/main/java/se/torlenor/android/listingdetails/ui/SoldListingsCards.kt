/*
 * Emits a vertical sale card for each of the first amountOfVisibleSoldListings similar sold
 * listings, with no container of its own.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.runtime.Composable
import kotlin.Unit
import se.torlenor.android.common_compose.components.card.SaleCardVerticalCard
import se.torlenor.android.domain.dtos.SaleCard
import aq.ListingDetails

@Composable
fun SoldListingsCards(
    listing: ListingDetails,
    amountOfVisibleSoldListings: Int,
    onSaleCardClick: (SaleCard, Int) -> Unit,
) {

    // take returns the whole list when the count exceeds its size and throws for a negative count.
    // The index starts at 0 within this visible slice.
    listing.similarSoldListings
        .take(
            amountOfVisibleSoldListings,
        )
        .forEachIndexed { index, saleCard ->
            SaleCardVerticalCard(
                saleCard = saleCard,
                onClick = SoldListingCardClickAction(
                    onSaleCardClick = onSaleCardClick,
                    saleCard = saleCard,
                    index = index,
                ),
            )
        }
}
