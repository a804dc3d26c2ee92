/*
 * Shows listings as a horizontally scrolling row of small cards, composing only the cards in view,
 * and passes each tap back to the caller with the card's position in the list; the row keeps no
 * state of its own.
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
import model.Listing
import se.torlenor.android.common_compose.components.card.SmallListingHorizontalCard
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * The opt-in is needed because animateItemPlacement on each card is marked experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SmallSimilarListingCarousel(
    items: List<Listing>,
    onListingCardClick: (Listing, Int) -> Unit,
) {
    // The single-value PaddingValues pads all four sides by itemSpacing, so the first and last
    // cards sit as far from the edges as cards sit from each other.
    LazyRow(
        modifier = Modifier
            .padding(top = NestTheme.size.sectionPadding),
        contentPadding = PaddingValues(NestTheme.size.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing)
    ) {
        // The index is the item's zero-based position in items, so tapping the third card calls
        // onListingCardClick(item, 2).
        itemsIndexed(items) { index, item ->
            SmallListingHorizontalCard(
                modifier = Modifier.animateItemPlacement(),
                listing = item,
                onClick = { onListingCardClick(item, index) }
            )
        }
    }
}
