/*
 * Shows a paged, scrolling column of large listing cards, with an optional header item above them.
 * PagingLazyColumn gets the scroll and paging state, the load-more callback and an error title for
 * retry. Each listing is drawn as a ListingLargeListItem, and its click and remove handlers are
 * ListingClickAction and SaveClickAction objects. Clicks are tracked through a cards tracker built
 * from the current app configuration before reaching the caller.
 */
package se.torlenor.android.collections.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.feature.rememberCardsTracker
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.ui.components.listingcard.large.ListingLargeListItem
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.components.paging.PagingLazyColumn
import se.torlenor.android.ui.utils.fillWidthOrContentMaxSize
import unnamed.LocalAppConfig

@Suppress("LongParameterList", "LongMethod")
@Composable
fun ListingCollectionDetailListings(
    listings: List<Card>,
    state: LazyListState,
    pagingState: PagingState,
    onLoadMore: () -> Unit,
    onListingClick: (Card) -> Unit,
    onSaveListingClick: (String, Boolean) -> Unit,
    topContent: (@Composable LazyItemScope.() -> Unit)? = null
) {
    // Created once here and shared by every item's click action.
    val cardsTracker = rememberCardsTracker(LocalAppConfig.current)
    val errorMessage = stringResource(R.string.listing_collection_paging_error)
    val contentModifier = Modifier.fillWidthOrContentMaxSize()
    PagingLazyColumn(
        state = state,
        modifier = contentModifier,
        pagingState = pagingState,
        onLoadMore = onLoadMore,
        retryTitle = errorMessage,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            topContent?.let {
                // The header is one extra lazy item placed before the listings. When topContent is
                // null, no item is added.
                item { it() }
            }
            itemsIndexed(
                items = listings,
                key = { _, listing -> listing.id }
            ) { index, listing ->
                val listingCardData = listing.toListingCardData()
                // Items are keyed by listing id, so ids must be unique within listings, because a
                // lazy list rejects duplicate keys.
                ListingLargeListItem(
                    data = listingCardData,
                    onClick = remember(listing, cardsTracker, listings, index, onListingClick) {
                        ListingClickAction(
                            listing,
                            cardsTracker,
                            listings,
                            index,
                            onListingClick
                        )
                    },
                    onRemove = remember(listing, onSaveListingClick) {
                        // Keyed only on the listing and the callback, the only inputs
                        // SaveClickAction reads.
                        SaveClickAction(listing, onSaveListingClick)
                    },
                )
            }
        }
    )
}
