/*
 * Shows a "similar properties" heading followed by a carousel of listing cards, a spacer and a
 * divider, all driven by SimilarListingsState. The heading is emitted outside the Column, so the
 * caller's layout decides where it goes relative to the carousel block.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.components.listingcard.small.ListingCarousel
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.SimilarListingsState
import unnamed.StringResources4
import unnamed.spaceNormal
import unnamed.NestApp

@Composable
fun SimilarListings(
    state: SimilarListingsState,
) {
    // The heading is limited to content width and padded, while the column below fills the full
    // width.
    NestSectionHeading(
        text = stringResource(StringResources4.similar_properties),
        modifier = Modifier
            .fillMaxTorlenorContentWidth()
            .padding(
                horizontal = NestTheme.size.contentPadding,
            )
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Items and both click callbacks go straight from state to the carousel without any
        // filtering or mapping.
        ListingCarousel(
            items = state.items,
            onItemClick = state.onItemClick,
            onSaveClick = state.onSaveClick,
        )
        spaceNormal()
        NestDivider()
    }
}

@ThemesPreview
@Composable
private fun SimilarListingsPreview() {
    // Uses the fixed preview state under each theme variant.
    NestApp { SimilarListings(state = SimilarListingsState.PREVIEW) }
}
