/*
 * Composable thumbnail that loads an image URL with Coil, clips it to the theme's medium rounded
 * shape and crops it to fill its bounds.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale

import coil3.compose.AsyncImage

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackImagePainter

@Composable
fun MapThumbnailImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    alpha: Float = 1f
) {
    // A theme placeholder colour shows while the image loads, and the same fallback painter covers
    // both failed loads and missing data. A null description marks the image as decorative.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.clip(NestTheme.shape.rounded.medium),
        placeholder = ColorPainter(NestTheme.colors.background.placeholder),
        fallback = fallbackImagePainter(),
        error = fallbackImagePainter(),
        contentScale = ContentScale.Crop,
        alpha = alpha
    )
}
