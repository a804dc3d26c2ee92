/*
 * Renders saved listings as a themed, lazily scrolled column of large listing cards, and reports
 * taps and save taps with the listing and its row position. The caller owns one LazyListState,
 * which drives both the column and InfiniteListHandler, and InfiniteListHandler is handed
 * onLoadMore for paging.
 */
package se.torlenor.android.saved.listing.list.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.Listing2
import se.torlenor.android.ui.components.fillWidthOrContentMaxSize
import se.torlenor.android.ui.components.listingcard.large.ListingLargeListItem
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.InfiniteListHandler

@Composable
fun SavedPropertyListContent(
    listings: List<Listing2>,
    listState: LazyListState,
    onClickEvent: (Listing2, Int) -> Unit,
    onSaveClick: (Listing2, Int) -> Unit,
    onLoadMore: () -> Unit
) = NestTheme {
    LazyColumn(
        modifier = Modifier.fillWidthOrContentMaxSize(),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Indexes come from the deduplicated list, so for ids a, b, a, c the card for c reports
        // index 2, not 3.
        itemsIndexed(
            // Listing ids are used as item keys, so duplicates are dropped
            items = listings.distinctBy { it.id },
            key = { _, listing -> listing.id }
        ) { index, listing ->
            ListingLargeListItem(
                listing = toListingCardData(listing),
                onClick = { onClickEvent(listing, index) },
                onFavoriteClick = { onSaveClick(listing, index) },
                isCompact = false
            )
        }
    }

    // Placed after the column inside NestTheme, it reads the same listState that the column
    // scrolls.
    InfiniteListHandler(
        listState = listState,
        onLoadMore = { onLoadMore() }
    )
}
