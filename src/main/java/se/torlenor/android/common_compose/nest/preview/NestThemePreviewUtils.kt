/*
 * Composables for preview screens that show the Nest theme's colors: a themed section header and a
 * row that names a color and shows its hex code. The row has no state of its own. Its background,
 * border and text colors all come from three flags. When both disabled and selected are true,
 * disabled decides the background, but the selected border is still drawn.
 */
package se.torlenor.android.common_compose.nest.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import resources.R
import se.torlenor.android.common_compose.nest.NestTheme
import se.torlenor.android.common_compose.theme.toHexCodeWithAlpha

/**
 * Full-width title in the theme's primary color and h1 style, padded by the small size on all
 * sides.
 */
@Composable
fun ColorsHeader(header: String) {
    Text(
        header,
        modifier = Modifier
            .fillMaxWidth()
            .padding(NestTheme.size.small),
        style = NestTheme.typography.h1,
        color = NestTheme.colors.primary,
    )
}

@Composable
fun PreviewNestThemeColorRow(
    color: Color,
    text: String,
    showIcon: Boolean = false,
    disabled: Boolean = false,
    selected: Boolean = false,

    ) {
    // Padding comes before background and border, so both are drawn inside the small inset rather
    // than out to the row's edge.
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        .padding(NestTheme.size.small)
        .background(
            color = when {
                // This case comes first, so a row that is both disabled and selected is filled
                // with the sample color itself.
                disabled -> color
                selected -> NestTheme.colors.outline0
                else -> NestTheme.colors.surfaceColor
            },
        )
        .border(
            // TODO: How to resize if there is a border?
            width = if (selected) {
                // The border width depends only on selected, so a disabled and selected row still
                // gets the 4.dp border in the sample color.
                4.dp
            } else {
                // A zero-width border draws nothing, so unselected rows have no outline.
                0.dp
            },
            color = color,
        ), verticalAlignment = Alignment.CenterVertically) {

        if (showIcon) {
            // The icon has no content description, and it is tinted with the sample color so the
            // swatch also shows on an icon.
            Icon(
                modifier = Modifier.padding(NestTheme.size.small),
                painter = painterResource(id = R.drawable.ic_alert_success),
                contentDescription = null,
                tint = color,
            )
        }
        Text(text, modifier = Modifier
            .fillMaxHeight()
            .align(Alignment.CenterVertically)
            .padding(NestTheme.size.small),
            color = if (disabled || selected) NestTheme.colors.onSurfaceColor else color,
            style = NestTheme.typography.caption

        )
        // The weighted spacer takes up the leftover width, so the hex code sits at the right end
        // of the row.
        Spacer(Modifier.weight(1f))
        // The label is built from the sample color by toHexCodeWithAlpha, and it follows the same
        // color rule as the name text.
        Text(text = color.toHexCodeWithAlpha(),
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterVertically)
                .padding(NestTheme.size.small),
            color = if (disabled || selected) NestTheme.colors.onSurfaceColor else color,
            style = NestTheme.typography.caption)
    }
}
