/*
 * Holds a preview lambda that draws one NestArtwork per artwork kind in a 500 dp wide column, so
 * sizes, padding and fallbacks can be compared side by side.
 */
package se.torlenor.android.ui.nest.components.internals.artwork

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.R.drawable as ImageResources

// Every kind of artwork stacked in one column, for previews
internal val artworkShowcase: @Composable () -> Unit = {
    Column(modifier = Modifier.width(500.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Only this entry passes loading = true, so the loading state appears once, on initials.
        NestArtwork(artwork = Artwork.Initials("AB"), loading = true)
        NestArtwork(artwork = Artwork.Icon(iconType = IconType.HeartFilled))
        // Avatar draws a bundled drawable, loaded through painterResource.
        NestArtwork(artwork = Artwork.Avatar(painter = painterResource(ImageResources.il_avatar)))
        // A ColorPainter fills the painter area with the theme's artworkFill color instead of a
        // picture.
        NestArtwork(artwork = Artwork.PainterImage(painter = ColorPainter(color = NestTheme.colors.palette.artworkFill)))
        NestArtwork(artwork = Artwork.Illustration(painter = NestTheme.illustrations.sampleIllustration))
        // This empty image and the two null images below cover the missing-image cases; the null
        // ones differ only in defaultIcon.
        NestArtwork(artwork = Artwork.ScalingImage(image = Image.Companion.empty))
        NestArtwork(artwork = Artwork.ScalingImage(image = null, defaultIcon = IconType.RectangleStackHeart))
        // Omits defaultIcon, so the parameter's declared default applies.
        NestArtwork(artwork = Artwork.ScalingImage(image = null))
    }
}
