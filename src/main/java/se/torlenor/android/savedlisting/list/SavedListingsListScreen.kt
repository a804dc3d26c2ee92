/*
 * Shows saved listings in a lazily scrolled column and asks for more items when the user scrolls
 * far enough. Each item gets a card chosen by its type and by screen width. The same listState
 * drives both the column and InfiniteListHandler, so paging follows the visible scroll position.
 * Click and save callbacks receive the item and its position in the deduplicated list.
 */
package se.torlenor.android.savedlisting.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import listing.Listing
import listing.ListingItem
import se.torlenor.android.domain.dtos.SaleCard

import se.torlenor.android.common_compose.components.card.LargeSaveListingCard
import se.torlenor.android.common_compose.components.card.LargeSaveListingTabletCard
import se.torlenor.android.common_compose.components.card.SaleCardVerticalCard
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.InfiniteListHandler

@Composable
fun SavedPropertyListContent(
    listings: List<ListingItem>,
    listState: LazyListState,
    onClickEvent: (ListingItem, Int) -> Unit,
    onSaveClick: (ListingItem, Int) -> Unit,
    onLoadMore: () -> Unit
) {
    val configuration = LocalConfiguration.current

    LazyColumn(
        modifier = if (configuration.screenWidthDp >= TorlenorSize.device_size_medium) {
            Modifier
                .widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width)
        } else {
            Modifier.fillMaxWidth()
        },
        state = listState,
        contentPadding = PaddingValues(TorlenorSize.space_small),
    ) {
        // distinctBy keeps only the first item for each id, so indices count positions in the
        // deduplicated list: ids [a, b, a, c] become [a, b, c], and c is reported as 2, not 3.
        itemsIndexed(
            items = listings.distinctBy { it.id },
            key = { _, it -> "${it.hashCode()}-${it.id}" },
        ) { index, listingItem ->
            val listing = listingItem as ListingItem
            // An item that is neither a Listing nor a SaleCard renders nothing but still uses up
            // an index.
            when (listing) {
                is Listing -> {
                    // The card layout switches at a fixed 600 dp, while the column width uses
                    // TorlenorSize.device_size_medium.
                    if (configuration.screenWidthDp >= 600){
                        LargeSaveListingTabletCard(
                            listing = listing,
                            listIndex = index,
                            onClickEvent,
                            onSaveClick
                        )
                    }else {
                        LargeSaveListingCard(
                            listing = listing,
                            listIndex = index,
                            onLargeListingCardClick = { selectedListing, clickIndex ->
                                onClickEvent(selectedListing, clickIndex)
                            },
                            onLargeListingCardSaveClick = { selectedListing, saveIndex ->
                                onSaveClick(selectedListing, saveIndex)
                            }
                        )
                    }
                }

                is SaleCard -> {
                    // The sale card callbacks take no arguments, so the item and index come from
                    // this item scope.
                    SaleCardVerticalCard(
                        saleCard = listing,
                        onSaleCardClickListener = {
                            onClickEvent(listing, index)
                        },
                        onSaleCardSaveClick = {
                            onSaveClick(listing, index)
                        }
                    )
                }
            }
        }

    }

    // InfiniteListHandler decides when the end is near enough and then runs this lambda.
    InfiniteListHandler(
        listState = listState,
    ) {
        onLoadMore()
    }
}
