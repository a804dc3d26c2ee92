/*
 * Draws a fixed overlay centred in a Box: a large eye-slash icon with a login prompt below it.
 * Both use the on-image text colour so they stay readable on top of the gallery image. It takes no
 * parameters, so it holds no state and handles no clicks.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestIcon
import unnamed.R

@Composable
fun BoxScope.TeaserImageGalleryOverlay() {
    // The alignment comes from BoxScope, so the whole column sits in the centre of the enclosing
    // Box.
    Column(
        modifier = Modifier.align(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NestIcon(
            type = IconType.EyeSlash,
            size = IconSize.Large,
            color = NestTheme.colors.text.onImage
        )
        // The top padding spaces the prompt below the icon, and centred text keeps a wrapped
        // prompt lined up under it.
        Text(
            text = stringResource(R.string.listing_teaser_image_overlay_login_prompt),
            modifier = Modifier.padding(top = NestTheme.size.large),
            color = NestTheme.colors.text.onImage,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.bodyMedium
        )
    }
}
