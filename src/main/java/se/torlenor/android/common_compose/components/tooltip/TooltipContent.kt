/*
 * Lays out a tooltip's inner content: a leading drawable icon, a title with body text under it,
 * and a close icon that reports taps through a callback. Spacing, sizes, colors and text styles
 * all come from NestTheme. A preview renders it with sample strings.
 */
package se.torlenor.android.common_compose.components.tooltip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import se.torlenor.android.common_compose.R
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Both content descriptions default to null, which leaves the matching icon without a spoken label
 * for accessibility services.
 */
@Composable
internal fun TooltipContent(
    @DrawableRes iconId: Int,
    iconContentDescription: String? = null,
    closeContentDescription: String? = null,
    tooltipTitle: String,
    tooltipBody: String,
    onCloseButtonClick: () -> Unit
) {
    Row(
        modifier =
            Modifier
                .padding(NestTheme.size.spacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacing)
    ) {
        // The theme's icon tint replaces the drawable's own colors.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = iconContentDescription,
            modifier = Modifier.size(NestTheme.size.iconSize),
            tint = NestTheme.colors.iconTint
        )
        // weight(1f) gives the text column all width left after both icons and the spacing. Long
        // text therefore wraps here instead of pushing the close icon out of the row.
        Column(
            modifier =
                Modifier
                    .weight(1f)
        ) {
            Text(
                text = tooltipTitle,
                style = NestTheme.typography.titleStyle,
                color = NestTheme.colors.titleText
            )
            CardSpacers.GapSmall()
            Text(
                text = tooltipBody,
                style = NestTheme.typography.bodyStyle,
                color = NestTheme.colors.bodyText
            )
        }
        // Aligned to the top of the row rather than centered like the other children, so it stays
        // in the corner when the body spans several lines. The whole icon area is the tap target.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = closeContentDescription,
            modifier =
                Modifier
                    .size(NestTheme.size.closeIconSize)
                    .align(Alignment.Top)
                    .clickable(
                        enabled = true,
                        onClick = onCloseButtonClick
                    ),
            tint = NestTheme.colors.closeIconTint
        )
    }
}

/**
 * Preview with fixed sample strings and a no-op close handler, wrapped in NestApp.
 */
@ThemesPreview
@Composable
fun TooltipContentPreview() {
    NestApp {
        TooltipContent(
            iconId = R.drawable.map_layers_04,
            iconContentDescription = "Icon",
            closeContentDescription = "Close",
            tooltipTitle = "Tooltip title",
            tooltipBody = "Tooltip body",
            onCloseButtonClick = {}
        )
    }
}
