/*
 * Shows a header, then a carousel of sold-listing cards only when there are any, passing each card
 * click and its position to the caller.
 */
package se.torlenor.android.common_compose.components.myhome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import header.Header

import se.torlenor.android.domain.dtos.SaleCard

import se.torlenor.android.common_compose.components.multiScreenPadding
import se.torlenor.android.common_compose.components.carousel.SmallSimilarSoldListingCarousel

@Composable
fun SimilarSoldSection(
    header: String,
    items: List<SaleCard>,
    onClickedEvent: (item: SaleCard, position: Int) -> Unit
) {
    val modifier = Modifier
        .fillMaxWidth()
        .multiScreenPadding()

    // Only the header gets the full-width multi-screen padding; the column below uses a bare
    // Modifier.
    Header(modifier, header)

    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // An empty list still leaves the header showing above an empty column.
        if (items.isNotEmpty()) {
            SmallSimilarSoldListingCarousel(items = items, onClickedEvent = onClickedEvent)
        }
    }
}
