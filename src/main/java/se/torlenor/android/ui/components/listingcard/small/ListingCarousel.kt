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
    listings: List<ListingCardData>,
    itemContent: (data: ListingCardData, index: Int) -> Unit,
    onItemSelected: ((position: ListingCardData) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The page count is read through a lambda, so it follows listings.size on recomposition and
    // the page index stays within listings.
    PeekingHorizontalPager(
        modifier,
        1,
        rememberPagerState { listings.size },
        listings,
    ) { itemWidth, _, index ->
        // The card is always taken from the list by the page index
        val data = listings[index]
        // Tapping a card calls itemContent with that card's data and its page index.
        // onItemSelected is handed on to the card unchanged.
        ListingCardSmall(
            data = data,
            onClick = { itemContent(data, index) },
            modifier = Modifier.width(itemWidth),
            onItemSelected = onItemSelected,
        )
    }
}

@AccessibilityPreview
@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        ListingCarousel(
            listings = listOf(
                ListingCardData(
                    id = "1",
                    bestGuessId = "1",
                    imageUrl = "https://source.unsplash.com/random/100x100",
                ),
                ListingCardData(
                    id = "2",
                    bestGuessId = "2",
                    imageUrl = "https://source.unsplash.com/random/100x100",
                ),
                ListingCardData(
                    id = "3",
                    bestGuessId = "3",
                    imageUrl = "https://source.unsplash.com/random/100x100",
                ),
            ),
            itemContent = { _, _ -> },
            onItemSelected = {},
        )
    }
}
