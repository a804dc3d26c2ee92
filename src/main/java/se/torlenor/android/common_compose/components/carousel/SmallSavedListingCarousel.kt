/*
 * Shows a mixed list of listing items as one horizontally scrolling row of small cards. Each item
 * is matched by its runtime type to a listing card or a sale card. Card taps report the item with
 * its position in the list, while save taps pass only the item.
 */
package se.torlenor.android.common_compose.components.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import np.Listing
import np.ListingItem
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.common_compose.components.card.SmallListingHorizontalCard
import se.torlenor.android.common_compose.components.card.SmallSaleListingHorizontalCard
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * The opt-in is needed for the experimental animateItemPlacement modifier put on each card.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SmallListingCarousel(
    items: List<ListingItem>,
    onListingCardClick: (listing: Listing, index: Int) -> Unit,
    onSaleCardClick: (sale: SaleCard, index: Int) -> Unit,
    onSaveClick: (item: ListingItem) -> Unit,
) {
    // Content padding and the gap between cards use the same theme spacing, so the outer edges
    // match the gaps.
    LazyRow(
        modifier = Modifier.padding(top = NestTheme.size.topSpacing),
        contentPadding = PaddingValues(NestTheme.size.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
    ) {
        // An item that is neither a Listing nor a SaleCard matches no branch and draws nothing.
        itemsIndexed(
            items = items,
        ) { index, item ->
            when (item) {
                is Listing -> {
                    SmallListingHorizontalCard(
                        modifier = Modifier.animateItemPlacement(),
                        listing = item,
                        onClick = { onListingCardClick(item, index) },
                        onSaveClick = { onSaveClick(item) },
                    )
                }

                is SaleCard -> {
                    SmallSaleListingHorizontalCard(
                        modifier = Modifier.animateItemPlacement(),
                        saleCard = item,
                        onClick = { onSaleCardClick(item, index) },
                        onSaveClick = { onSaveClick(item) },
                    )
                }
            }
        }
    }
}
