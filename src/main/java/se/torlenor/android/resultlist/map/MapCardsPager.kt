/*
 * Shows map listings as swipeable cards in a horizontal pager, each page holding a large listing
 * card and, when there is more than one listing, a page counter above it. MapCardsPager keeps the
 * newest list in updated state, so the pager's page count and its reset effect both follow list
 * changes. Each page reads its listing by page index and reports that listing and index to the
 * click and save callbacks. PageIndicator reads the shared pager state, so every page shows the
 * pager's current page rather than its own index.
 */
package se.torlenor.android.resultlist.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import resources.R.string as StringResources
import se.torlenor.android.domain.dtos.BrokerTipPreviewProvider
import se.torlenor.android.domain.dtos.Listing2
import se.torlenor.android.ui.components.listingcard.large.ListingLargeCard
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * A horizontal pager which represents the swipeable cards on the map view.
 *
 * @param cardList the listings to present as cards
 * @param onCardClicked invoked with the listing and its page when a card is clicked
 * @param onSaveListingClicked invoked with the listing and its page when saving a listing is requested
 */
@Composable
public fun MapCardsPager(
    cardList: List<Listing2>,
    onCardClicked: (Listing2, Int) -> Unit,
    onSaveListingClicked: ((Listing2, Int) -> Unit)?
) {
    // The State object stays the same across recompositions while its value is replaced, so the
    // page count lambda captured by rememberPagerState always reads the latest list size.
    val currentCardList by rememberUpdatedState(cardList)
    val state = rememberPagerState(
        initialPage = 0,
        pageCount = { currentCardList.size }
    ).apply {
        // Jump back to the first card whenever the card list changes
        LaunchedEffect(currentCardList) {
            // Runs on first composition and again each time the list value changes. It jumps to
            // the first page without animating.
            scrollToPage(0)
        }
    }

    // The content padding lets neighbouring cards peek in at the edges. Bottom alignment lines up
    // pages of different heights along their bottom edge.
    HorizontalPager(
        state = state,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = NestTheme.size.spacing),
        contentPadding = PaddingValues(
            horizontal = NestTheme.size.edgePadding
        ),
        pageSpacing = NestTheme.size.spacing,
        verticalAlignment = Alignment.Bottom
    ) { page ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A single listing gets no counter, since it would only read as one of one.
            if (currentCardList.size > 1) {
                PageIndicator(state = state, cardList = currentCardList)
            }
            // The page index is below pageCount, and pageCount is taken from this same list, so
            // the lookup stays in range.
            val listing = currentCardList[page]
            // A click and a save both report this card's own page. A null onSaveListingClicked
            // gives the card no save action.
            ListingLargeCard(
                listingCardData = listing.toListingCardData(),
                onCardClicked = {
                    onCardClicked(listing, page)
                },
                onSaveListingClicked = onSaveListingClicked?.let { { it(listing, page) } }
            )
        }
    }
}

@Composable
private fun PageIndicator(state: PagerState, cardList: List<Listing2>) {
    val pageCountText = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            // The pager's currentPage is zero-based, so page 0 is shown as 1. For three cards on
            // the second page, the text reads 2, the localized word, then 3.
            append("${state.currentPage + 1}")
        }
        append(" ")
        // The surrounding words come from a string resource, so only the two numbers are bold.
        append(stringResource(StringResources.page_count_of))
        append(" ")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append("${cardList.size}")
        }
    }
    // The first padding insets the tab from the start edge outside its background. The second pads
    // the text inside it. Only the top corners are rounded.
    Text(
        text = pageCountText,
        modifier = Modifier
            .padding(
                start = NestTheme.size.edgePadding,
            )
            .background(
                color = NestTheme.colors.background.indicator,
                shape = RoundedCornerShape(topStart = NestTheme.size.cornerRadius, topEnd = NestTheme.size.cornerRadius)
            )
            .padding(
                horizontal = NestTheme.size.spacing,
                vertical = NestTheme.size.cornerRadius,
            ),
        color = NestTheme.colors.text.indicator,
        style = NestTheme.typography.label,
    )
}

@ThemesPreview
@Composable
private fun Preview() {
    // Three identical preview listings give more than one card, so the page counter is drawn.
    NestApp {
        MapCardsPager(
            cardList = listOf(
                BrokerTipPreviewProvider.createPreview(),
                BrokerTipPreviewProvider.createPreview(),
                BrokerTipPreviewProvider.createPreview(),
            ),
            onCardClicked = { _, _ -> },
            onSaveListingClicked = { _, _ -> }
        )
    }
}
