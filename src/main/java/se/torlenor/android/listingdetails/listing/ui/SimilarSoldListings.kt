/*
 * Renders a heading for similar sold properties, then a full-width column holding a listing
 * carousel built from the state's items and click callback, closed off by a spacer and a divider.
 * The heading is emitted beside the column rather than inside it, so the caller's layout decides
 * how the two are stacked.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.components.listingcard.small.ListingCarousel
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestSpacer
import unnamed.SimilarSoldListingsState
import se.torlenor.android.R.string as SimilarSoldStrings
@Composable
fun SimilarSoldListings(
    state: SimilarSoldListingsState,
) {
    // The heading is limited to the content width with small side padding, while the carousel's
    // column below spans the full width.
    NestSectionHeading(
        modifier = Modifier
            .fillMaxTorlenorContentWidth()
            .padding(horizontal = NestTheme.size.spacingSmall),
        text = stringResource(SimilarSoldStrings.similar_sold_properties),
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Items and the click callback pass straight from the state; the third argument is given
        // as null.
        ListingCarousel(state.items, state.onItemClick, null)

        NestSpacer()

        // Unlike the carousel, the divider is kept to the content width so it lines up with the
        // heading.
        NestDivider(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
        )
    }
}

@ThemesPreview
@Composable
private fun SimilarSoldListingsPreview() {
    NestApp {
        SimilarSoldListings(
            // The preview's carousel is filled with the sample listings, so it shows a realistic
            // number of cards.
            state = SimilarSoldListingsState.DEFAULT
        )
    }
}
