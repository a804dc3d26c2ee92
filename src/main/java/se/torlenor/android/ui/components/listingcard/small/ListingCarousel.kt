package se.torlenor.android.ui.components.listingcard.small

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.pager.PeekingHorizontalPager
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

/**
 * Shows the listings as a horizontally paged row of small cards, one page per listing.
 */
@Composable
fun ListingCarousel(
    items: List<ListingCardData>,
    onItemClick: (data: ListingCardData, index: Int) -> Unit,
    onSaveClick: ((item: ListingCardData) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The page count is read through a lambda, so it follows items.size on recomposition and
    // the page index stays within items.
    PeekingHorizontalPager(
        modifier,
        1,
        rememberPagerState { items.size },
        items,
    ) { itemWidth, _, index ->
        // The card is always taken from the list by the page index
        val data = items[index]
        // Tapping a card calls onItemClick with that card's data and its page index.
        // onSaveClick is handed on to the card unchanged.
        ListingCardSmall(
            data = data,
            onClick = { onItemClick(data, index) },
            modifier = Modifier.width(itemWidth),
            onSaveClick = onSaveClick,
        )
    }
}

@AccessibilityPreview
@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        ListingCarousel(
            items = listOf(
                ListingCardData.Example.copy(id = "1"),
                ListingCardData.Example.copy(id = "2"),
                ListingCardData.Example.copy(id = "3"),
            ),
            onItemClick = { _, _ -> },
            onSaveClick = {},
        )
    }
}
