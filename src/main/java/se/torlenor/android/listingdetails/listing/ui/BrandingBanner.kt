/*
 * Draws a full-width row whose background comes from BrandingState.brandedBackgroundColor with a
 * rectangular shape. It places the state's logo at the row's start, centred vertically and loaded
 * asynchronously by Coil. The logo is bounded by the width and height limits at the bottom of the
 * file, and load errors are only logged.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import se.torlenor.android.ui.components.branding.BrandingState
import unnamed.Logger2

@Composable
fun BrandingBanner(
    modifier: Modifier = Modifier,
    state: BrandingState,
) {
    // The caller's modifier is chained after the background and fillMaxWidth, so any padding it
    // adds falls inside the coloured area.
    Row(
        modifier = BrandingState.brandedBackgroundColor(
                modifier = Modifier.Companion,
                state = state,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fit scales the logo to stay within both limits while keeping its aspect ratio: a 300 by
        // 50 logo scales by 0.48 to 144 by 24 dp. The null content description marks it as
        // decorative.
        AsyncImage(
            model = state.logoUrl(),
            modifier = Modifier.Companion
                .sizeIn(
                    maxWidth = LOGO_MAX_WIDTH,
                    maxHeight = LOGO_MAX_HEIGHT
                ),
            alignment = Alignment.Companion.Center,
            contentScale = ContentScale.Companion.Fit,
            onState = { loadState ->
                if (loadState is AsyncImagePainter.State.Error) {
                    // A failed load is only logged, so the banner still shows its branded
                    // background without a logo.
                    Logger2.error("Failed to load logo in banner", loadState.result.throwable)
                }
            },
            contentDescription = null
        )
    }
}

private val LOGO_MAX_HEIGHT = 24.dp
private val LOGO_MAX_WIDTH = 144.dp
