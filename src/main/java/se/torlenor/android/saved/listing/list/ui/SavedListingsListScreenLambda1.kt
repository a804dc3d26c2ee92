/*
 * Composable content that draws the saved listings list in a centered, full-size Box, using three
 * copies of one preview listing and callbacks that do nothing.
 */
package se.torlenor.android.saved.listing.list.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.BrokerTipPreviewProvider
import se.torlenor.android.domain.dtos.ListingItem

internal val savedListingsListSampleContent: @Composable () -> Unit =
    {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Three sample listings that differ only in their id.
            val items =
                listOf(
                    BrokerTipPreviewProvider.previewListing().copy(id = "1"),
                    BrokerTipPreviewProvider.previewListing().copy(id = "2"),
                    BrokerTipPreviewProvider.previewListing().copy(id = "3"),
                )
            // The two (ListingItem, Int) lambdas and the final no-argument lambda are passed by
            // position after the named arguments and ignore what they receive;
            // rememberLazyListState keeps the scroll position across recompositions.
            SavedPropertyListContent(
                listings = items,
                listState = rememberLazyListState(),
                { _: ListingItem, _: Int -> },
                { _: ListingItem, _: Int -> },
                {},
            )
        }
    }
