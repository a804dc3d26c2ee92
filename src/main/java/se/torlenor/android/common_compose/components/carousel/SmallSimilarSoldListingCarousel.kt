/*
 * Lays out sale cards in a lazily composed horizontal row, spaced and padded by theme sizes, and
 * forwards each card tap to onSaleCardClick with the card and its zero-based list position.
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
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.common_compose.components.card.SmallSaleListingHorizontalCard
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * The opt-in covers animateItemPlacement, which is experimental and animates a card to its new
 * spot when the row's placement changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SmallSimilarSoldListingCarousel(
    items: List<SaleCard>,
    onSaleCardClick: (SaleCard, Int) -> Unit,
) {
    // The top padding uses sectionPadding to separate the row from what sits above it, while
    // itemSpacing sets both the edge padding and the gaps between cards.
    LazyRow(
        modifier = Modifier
            .padding(top = NestTheme.size.sectionPadding),
        contentPadding = PaddingValues(NestTheme.size.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing)
    ) {
        // Each click lambda captures its own item and index, so the first card reports index 0.
        itemsIndexed(items) { index, item ->
            SmallSaleListingHorizontalCard(
                modifier = Modifier.animateItemPlacement(),
                saleCard = item,
                onClick = { onSaleCardClick(item, index) }
            )
        }
    }
}
