/*
 * Draws a pill-shaped badge with a flask icon and a caption label, both coloured from a green pair
 * chosen by the current theme. The composable checks isDarkTheme when it composes, and one
 * foreground colour serves both the icon and the text so they always match the background from the
 * same theme branch. A preview shows it inside NestApp with sample text.
 */
package se.torlenor.android.ui.components.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import androidx.compose.ui.draw.clip
import unnamed.isDarkTheme

/**
 * Light and dark values form pairs: each background is used only with the foreground from the same
 * theme branch below.
 */
private val BadgeBackgroundLight = Color(0xFFDBF0E1)
private val BadgeBackgroundDark = Color(0xFF1E4D2E)
private val BadgeForegroundLight = Color(0xFF1A5C2E)
private val BadgeForegroundDark = Color(0xFFC5EDD0)

@Composable
fun ExperimentalBadge(
    text: String,
    modifier: Modifier = Modifier,
) {
    val isDarkMode = isDarkTheme()
    val backgroundColor = if (isDarkMode) BadgeBackgroundDark else BadgeBackgroundLight
    val foregroundColor = if (isDarkMode) BadgeForegroundDark else BadgeForegroundLight

    // Clip comes before background so the fill follows the pill shape, and padding comes after, so
    // it insets the content inside the coloured area.
    Row(
        modifier = modifier
            .clip(NestTheme.shape.pill)
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NestIcon(
            type = IconType.Flask,
            size = IconSize.Small,
            color = foregroundColor,
        )

        Text(
            text = text,
            color = foregroundColor,
            style = NestTheme.typography.caption,
        )
    }
}

@ThemesPreview
@Composable
fun ExperimentalBadgePreview() {
    NestApp {
        ExperimentalBadge(
            text = "Experiment",
        )
    }
}
