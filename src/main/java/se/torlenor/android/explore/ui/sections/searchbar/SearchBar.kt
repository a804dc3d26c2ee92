/*
 * Draws a pill-shaped search bar that shows the query text between a magnifying-glass icon and a
 * slider icon, and reports taps through onClick rather than accepting typed input. A Box stacks
 * its children in order, so on API 31 and above two blurred, translucent boxes are drawn first and
 * act as a layered shadow beneath the visible Row. Below API 31 only the Row is drawn. The preview
 * renders the bar inside NestApp with a fixed query.
 */
package se.torlenor.android.explore.ui.sections.searchbar

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestIcon
import unnamed.NestApp

@Composable
fun SearchBar(query: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The same shape is used for the shadow fills, clip, border and background, so every outline
    // lines up.
    val shape = NestTheme.shape.pill

    // The bottom padding leaves room for the outer shadow, which is shifted down by spaceSmall.
    Box(
        modifier = modifier.padding(bottom = NestTheme.size.spaceMedium),
        contentAlignment = Alignment.Center,
    ) {
        // Optically enhanced shadows; blur render effects need API 31
        if (Build.VERSION.SDK_INT >= 31) {
            // Both shadow layers use the text colour at low alpha, 0.15 and 0.1, rather than a
            // fixed black.
            val backgroundColor = NestTheme.colors.textPrimary

            // BlurEffect takes pixels, so the dp size is converted with the current density; for
            // example, 16dp at density 2.0 gives a radius of 32px.
            val blurRadius = LocalDensity.current.run { NestTheme.size.spaceMedium.toPx() }
            // Decal tile mode treats pixels outside the layer as transparent, so the blur fades
            // out at the edges instead of repeating them.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(NestTheme.size.spaceLargest)
                    .offset(y = NestTheme.size.spaceSmall)
                    .graphicsLayer {
                        renderEffect = BlurEffect(blurRadius, blurRadius, TileMode.Decal)
                    }
                    .background(backgroundColor.copy(alpha = 0.15f), shape),
            )
            // The second layer is not offset and uses a smaller radius, which gives a tighter edge
            // around the bar itself.
            val blurRadius2 = LocalDensity.current.run { NestTheme.size.spaceSmaller.toPx() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(NestTheme.size.spaceLargest)
                    .graphicsLayer {
                        renderEffect = BlurEffect(blurRadius2, blurRadius2, TileMode.Decal)
                    }
                    .background(backgroundColor.copy(alpha = 0.1f), shape),
            )
        }
        // Clip comes before background and clickable so the fill and ripple stay inside the pill.
        // Padding comes last, so it insets only the content and not the tappable area. The height
        // matches the shadow boxes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(
                    width = NestTheme.size.borderWidth,
                    color = NestTheme.colors.border.neutralDefault,
                    shape = shape,
                )
                .background(NestTheme.colors.background.colorBackgroundContainerForeground)
                .height(NestTheme.size.spaceLargest)
                .clickable(onClick = onClick)
                .padding(horizontal = NestTheme.size.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
        ) {
            NestIcon(
                type = IconType.MagnifyingGlass,
                color = NestTheme.colors.icons.primary,
            )
            // weight(1f) gives the text all remaining width, which pushes the slider icon to the
            // end. Long queries are cut to one line with an ellipsis.
            Text(
                modifier = Modifier.weight(1f),
                text = query,
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.secondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            NestIcon(
                type = IconType.Slider,
                contentDescription = null,
            )
        }
    }
}

@ThemesPreview
@Composable
fun SearchBarPreview() {
    NestApp {
        SearchBar(
            query = "Sök område eller gata",
            onClick = { },
        )
    }
}
