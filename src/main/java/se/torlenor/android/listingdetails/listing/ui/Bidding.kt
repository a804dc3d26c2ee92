/*
 * Renders the bidding row of a listing as a floating list item with a gavel icon, and picks its
 * layout from the InfoCardState variant it is given. An Actionable state adds a subtitle and a
 * chevron accessory whose tap runs the state's onExternalLinkClick callback. An Informational
 * state shows only a title. The two previews wrap one variant each in NestApp so both layouts
 * render under the preview themes.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

@Composable
fun BiddingSection(
    state: InfoCardState
) {
    // Both branches use the same width and horizontal content padding, so the row lines up the
    // same way whichever state arrives.
    when (state) {
        is InfoCardState.Actionable ->
            NestFloatingListItem(
                modifier = Modifier.fillMaxTorlenorContentWidth().padding(horizontal = NestTheme.size.horizontalContentPadding),
                artwork = Artwork.Icon(IconType.HammerGavel),
                title = state.title,
                subtitle = state.subtitle,
                accessory = FloatingListItem.chevron {
                    // The chevron only forwards the tap to the state's callback; this composable
                    // keeps no state of its own.
                    state.onExternalLinkClick.invoke()
                }
            )

        is InfoCardState.Informational -> NestFloatingListItem(
            modifier = Modifier.fillMaxTorlenorContentWidth().padding(horizontal = NestTheme.size.horizontalContentPadding),
            artwork = Artwork.Icon(IconType.HammerGavel),
            title = state.title,
        )

    }
}

@ThemesPreview
@Composable
private fun BiddingSectionActionablePreview() {
    // The no-op callback means tapping the chevron in this preview does nothing.
    NestApp {
        BiddingSection(
            state = InfoCardState.Actionable(
                title = "Sign in to place a bid",
                subtitle = "You need to be signed in as a buyer to place a bid",
                onExternalLinkClick = {}
            )
        )
    }
}

@ThemesPreview
@Composable
private fun BiddingSectionInformationalPreview() {
    NestApp {
        BiddingSection(
            state = InfoCardState.Informational(
                title = "Place a bid",
            )
        )
    }
}
