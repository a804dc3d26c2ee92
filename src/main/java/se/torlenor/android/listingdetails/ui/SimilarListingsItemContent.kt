/*
 * Puts a "similar properties" header above a full-width, start-aligned column. The column holds a
 * medium-sized carousel of the listing's similarListings, followed by a divider.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.Unit
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.carousel.MediumListingCarousel
import se.torlenor.android.common_compose.components.common.SectionDivider
import se.torlenor.android.common_compose.theme.TorlenorSize
import np.Listing
import aq.ListingDetails

@Composable
internal fun LazyItemScope.SimilarListingsItemContent(
    listing: ListingDetails,
    onListingCardClick: (Listing, Int) -> Unit,
) {

    // The header is emitted directly in the item scope, outside the Column, so it is not affected
    // by the column's width or alignment.
    ListingSectionHeader(
        text = stringResource(
            ResourceIds.similar_properties,
        ),
    )

    Column(
        modifier = Modifier.Companion
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Companion.Start,
    ) {
        // Card clicks are forwarded unchanged, with the clicked Listing and the Int the carousel
        // supplies.
        MediumListingCarousel(
            items = listing.similarListings,
            onCardClick = onListingCardClick,
            spacing = TorlenorSize.space_normal,
        )

        SectionDivider()
    }
}
