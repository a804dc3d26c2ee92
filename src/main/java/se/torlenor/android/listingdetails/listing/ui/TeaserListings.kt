/*
 * Shows a titled section of teaser listings as a horizontally scrolling row of cards, followed by
 * a divider. The items and the click and shown callbacks all come from TeaserListingsState, and
 * each card gets its own callbacks bound to its item.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.spaceNormal

/**
 * Heading and subtitle share the same content width and horizontal inset, so their text lines up
 * with the first card in the row.
 */
@Composable
internal fun TeaserListings(
    state: TeaserListingsState,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        NestSectionHeading(
            text = stringResource(id = R.string.listing_detail_teaser_listings_title),
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(horizontal = NestTheme.size.contentPadding)
        )
        Text(
            text = stringResource(id = R.string.listing_detail_teaser_listings_subtitle),
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(horizontal = NestTheme.size.contentPadding),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.secondary,
        )
        spaceNormal()
        // The inset is applied as contentPadding, not as a modifier, so cards can scroll out to
        // the row's edges while the first card still starts at the inset. Items are keyed by id,
        // and Compose fails on duplicate keys in lazy lists. The callback lambdas are remembered
        // per state and item, so they are rebuilt only when either one changes.
        LazyRow(
            contentPadding = PaddingValues(horizontal = NestTheme.size.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
            content = {

                items(
                    items = state.items,
                    key = { item -> item.id },
                ) { item ->
                    TeaserListingCard(
                        state = item,
                        onClick = remember(state, item) { { state.onItemClick(item) } },
                        onShown = remember(state, item) { { state.onItemShown(item) } },
                    )
                }

            }
        )
        spaceNormal()
        // The divider uses the content width, not the full screen width.
        NestDivider(modifier = Modifier.fillMaxTorlenorContentWidth())
    }
}

@ThemesPreview
@Composable
private fun TeaserListingsPreview() {
    NestApp {
        // The preview renders the default state inside NestApp, under each theme from
        // ThemesPreview.
        TeaserListings(state = TeaserListingsState.default)
    }
}
