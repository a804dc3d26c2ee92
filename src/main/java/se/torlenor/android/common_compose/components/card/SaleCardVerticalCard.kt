package se.torlenor.android.common_compose.components.card

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.ui.components.listingcard.large.ListingLargeCard
import se.torlenor.android.ui.components.listingcard.rememberListingCardData

/**
 * A sold listing as a full-width card, drawn by the large listing card. [onSaveClick], when given,
 * is the card's remove (unsave) action.
 */
@Composable
fun SaleCardVerticalCard(
    saleCard: SaleCard,
    onClick: () -> Unit,
    onSaveClick: (() -> Unit)? = null,
) {
    ListingLargeCard(
        data = rememberListingCardData(saleCard),
        onClick = onClick,
        onRemove = onSaveClick,
    )
}
