/*
 * Shows listings in a lazily composed row that scrolls sideways, each drawn by
 * MediumListingHorizontalCard. Each card gets its listing, its position in the list and the
 * caller's click callback unchanged, so a click reports both the listing and its index.
 */
package se.torlenor.android.common_compose.components.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import np.Listing
import se.torlenor.android.common_compose.components.card.MediumListingHorizontalCard
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun MediumListingCarousel(
    items: List<Listing>,
    onClickedEvent: (Listing, Int) -> Unit,
    startPadding: Dp
) {
    // Content padding sits inside the scrolling area, so the first card starts startPadding in and
    // the last card stops one small space from the end once the row is scrolled fully.
    LazyRow(
        modifier = Modifier.padding(top = TorlenorSize.space_medium),
        contentPadding = PaddingValues(start = startPadding, end = TorlenorSize.space_small),
        horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_normal),
    ) {
        itemsIndexed(items) { index, item ->
            MediumListingHorizontalCard(item, index, onClickedEvent)
        }
    }
}
