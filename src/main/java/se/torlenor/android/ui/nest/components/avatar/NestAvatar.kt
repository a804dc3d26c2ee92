/*
 * Shows a painter cropped to a circle at one of the fixed AvatarSize diameters, with an optional
 * thin ring. The caller's modifier is applied first, then the size, then the clip chain, so the
 * circle always matches the final laid-out box. The preview stacks all four sizes for visual
 * comparison.
 */
package se.torlenor.android.ui.nest.components.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

@Composable
fun NestAvatar(
    img: Painter,
    size: AvatarSize,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    addBorder: Boolean = false,
    alternativeText: String? = null,
) {
    // The same theme color is used for both the ring and the fill behind the image.
    val borderColor = NestTheme.colors.border.default
    val border =
        if (addBorder) {
            // The background fills the clipped circle with the border color, so transparent or
            // uncovered parts of the image, for example with ContentScale.Fit, show that color.
            Modifier.border(1.dp, borderColor, CircleShape).clip(CircleShape).background(borderColor)
        } else {
            // Without a border there is no background fill, so uncovered areas stay transparent.
            Modifier.clip(CircleShape)
        }
    // Because the caller's modifier comes before size, any size it sets constrains the AvatarSize
    // value. A null alternativeText leaves the image without a content description.
    Image(
        img,
        contentDescription = alternativeText,
        modifier = modifier.size(size.size).then(border),
        contentScale = contentScale,
    )
}

@ThemesPreview
@Composable
fun NestAvatarPreview() {
    NestApp {
        Column(
            Modifier
                .background(NestTheme.colors.background.primary),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Sizes are shown largest first, with the border left off only on Large so both styles
            // can be compared.
            NestAvatar(
                size = AvatarSize.XtraLarge,
                img = fallbackAvatarImagePainter(),
                addBorder = true,
            )
            NestAvatar(
                size = AvatarSize.Large,
                img = fallbackAvatarImagePainter(),
                addBorder = false,
            )
            NestAvatar(
                size = AvatarSize.Medium,
                img = fallbackAvatarImagePainter(),
                addBorder = true,
            )
            NestAvatar(
                size = AvatarSize.Small,
                img = fallbackAvatarImagePainter(),
                addBorder = true,
            )
        }
    }
}
