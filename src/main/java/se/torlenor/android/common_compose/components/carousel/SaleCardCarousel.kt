/*
 * Shows sale cards in a lazily composed row that scrolls sideways, each drawn by
 * SaleCardHorizontalCard with its index and the caller's click callback, so a click reports the
 * card and its position.
 */
package se.torlenor.android.common_compose.components.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.common_compose.components.card.SaleCardHorizontalCard
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun SaleCardCarousel(
    items: List<SaleCard>,
    onClickedEvent: (SaleCard, Int) -> Unit,
    startPadding: Dp
) {
    // Unlike MediumListingCarousel, there is no outer modifier, so the top and bottom spacing is
    // set as content padding along with the caller's start inset and a small end inset.
    LazyRow(
        contentPadding = PaddingValues(
            start = startPadding,
            top = TorlenorSize.space_small,
            end = TorlenorSize.space_small,
            bottom = TorlenorSize.space_medium
        ),
        horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_normal)
    ) {
        itemsIndexed(items) { index, item ->
            SaleCardHorizontalCard(item, index, onClickedEvent)
        }
    }
}
