/*
 * Shows a header and then lays out the first amountOfVisibleSoldListings similar sold listings as
 * vertical sale cards. The cards go in a centred, wrapping flow row. Clicking a card reports the
 * SaleCard and its index to onSaleCardClick.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import kotlin.Unit
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.card.SaleCardVerticalCard
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.domain.dtos.SaleCard
import aq.ListingDetails

@Composable
internal fun LazyItemScope.SoldListingsSection(
    listing: ListingDetails,
    amountOfVisibleSoldListings: Int,
    onSaleCardClick: (SaleCard, Int) -> Unit,
) {

    ListingSectionHeader(
        text = stringResource(ResourceIds.similar_sold_properties)
    )

    // The FlowRow wraps the cards onto new lines as width runs out. Each line is centred and its
    // cards are spaced by space_smaller.
    FlowRow(
        modifier = Modifier.Companion
            .fillMaxWidth(),
        mainAxisSize = SizeMode.Wrap,
        mainAxisAlignment = MainAxisAlignment.Center,
        mainAxisSpacing = TorlenorSize.space_smaller,
    ) {

        // With 5 sold listings and amountOfVisibleSoldListings of 3, only cards 0 to 2 appear. A
        // count above the list size shows every card, and a negative count throws.
        listing.similarSoldListings
            .take(
                amountOfVisibleSoldListings,
            )
            .forEachIndexed { index, saleCard ->
                SaleCardVerticalCard(
                    saleCard = saleCard,
                    onClick = {
                        onSaleCardClick(
                            saleCard,
                            index,
                        )
                    },
                )
            }
    }
}
