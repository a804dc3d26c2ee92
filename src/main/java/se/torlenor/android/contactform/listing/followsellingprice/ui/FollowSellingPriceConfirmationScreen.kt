/*
 * Shows a confirmation card for the broker: a centered, padded column holding one list item with
 * the broker's name as title, the agency as subtitle and an avatar loaded from a remote image URL.
 * A themed preview renders it through FSPCScreen with fixed sample values.
 */
package se.torlenor.android.contactform.listing.followsellingprice.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.RemoteImage
import unnamed.rememberIllustrationPainter

/**
 * The caller's modifier comes before the padding, so whatever the caller adds wraps the already
 * padded column.
 */
@Composable
fun FollowSellingPriceConfirmationScreen(
    brokerName: String,
    agencyName: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    // One spaceLarge step sets both the outer padding and the gap between children.
    Column(
        modifier = modifier.padding(horizontal = NestTheme.size.spaceLarge, vertical = NestTheme.size.spaceLarge),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spaceLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar painter comes from RemoteImage, with fallbackAvatarImagePainter passed as
        // painterFallback. The testTag lets UI tests find this item.
        NestListItem(
            title = brokerName,
            subtitle = agencyName,
            artwork = Artwork.Avatar(
                painter = rememberIllustrationPainter(
                    RemoteImage(
                        uri = imageUrl,
                        painterFallback = fallbackAvatarImagePainter()
                    )
                )
            ),
            testTag = "follow_selling_price_subtitle_confirmation",
        )
    }
}

@ThemesPreview
@Composable
fun FollowSellingPriceConfirmationScreenPreview() {
    NestApp { FSPCScreen() }
}

@Composable
fun FSPCScreen() {
    FollowSellingPriceConfirmationScreen(
        brokerName = "Broker Brokersson",
        agencyName = "Mäkleriet AB",
        imageUrl = "https://",
    )
}
