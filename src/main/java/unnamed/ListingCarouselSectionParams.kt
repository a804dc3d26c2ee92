/*
 * Groups a carousel's similar listings and sales with its callbacks: sold and for-sale clicks pass
 * a ListingCardData and an Int, and saves pass a Card.
 */
package unnamed

import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.ui.components.listingcard.ListingCardData

data class ListingCarouselSectionParams(
    val similarListings: List<ListingCard>,
    val similarSales: List<SaleCard>,
    val onSoldClick: Function2<ListingCardData, Int, Unit>,
    val onForSaleClick: Function2<ListingCardData, Int, Unit>,
    val onSaveClick: Function1<Card, Unit>
)
