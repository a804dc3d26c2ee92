/*
 * Draws a single-line tag on a shared three-stop gradient, clipped by the theme's large corner
 * shape, with an optional leading NestIcon before the text. The icon and text both use one
 * top-level content color, so they match on the gradient. A preview wraps the tag in NestApp.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon

/**
 * With no start or end given, the gradient runs diagonally from the top-left to the bottom-right
 * of the area it fills, so the three stops stretch to whatever size the tag takes.
 */
val ReimagineGradient: Brush = Brush.linearGradient(
    colors = listOf(
        Color(0xFFF59666),
        Color(0xFFFDD9C7),
        Color(0xFFFFD866),
    ),
)

/**
 * Shared by the icon and the text so the whole foreground is one color.
 */
val ReimagineContentColor: Color = Color(0xFF5E3018)

@Composable
fun ReimagineNestDisplayTag(
    text: String,
    modifier: Modifier = Modifier,
    type: IconType? = null,
) {
    // Order matters: clip comes before background so the gradient is cut to the rounded corners.
    // Padding comes after background so the gradient also fills the padded area.
    Row(
        modifier = modifier
            .clip(NestTheme.shape.corners.large)
            .background(ReimagineGradient)
            .padding(horizontal = NestTheme.size.medium, vertical = NestTheme.size.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Optional leading icon, separated from the text by a small gap
        if (type != null) {
            NestIcon(type = type, size = IconSize.Small, color = ReimagineContentColor)
            Spacer(Modifier.size(NestTheme.size.small))
        }
        // Long labels are cut to one line ending in an ellipsis instead of making the tag taller.
        Text(
            text = text,
            color = ReimagineContentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NestTheme.typography.labelSmall,
        )
    }
}

@ThemesPreview
@Composable
private fun ReimagineNestDisplayTagPreview() {
    NestApp {
        // No icon type is passed, so this preview shows only the text branch.
        ReimagineNestDisplayTag(text = "Virtually staged")
    }
}
