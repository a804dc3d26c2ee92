/*
 * Draws a tappable toolbar entry: an icon, then a small text label, in one row that fills the
 * parent's height and centres its content both ways. The caller's modifier is applied first.
 * Height filling, rounded-corner clipping and the click handler come after it, so the pressed area
 * follows the rounded shape. Icon and label share the theme's primary text colour. The preview
 * wraps a sample item in the app theme.
 */
package se.torlenor.android.common_compose.components.toolbaritem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector

import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.FullPreview

/**
 * contentDescription defaults to null, which gives the icon no accessibility description of its
 * own; the label stays visible and readable.
 */
@Composable
fun ToolbarItem(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    Row(
        modifier = modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The icon is a fixed square, space_normal on each side, whatever the label length.
        Icon(
            modifier = Modifier
                .width(TorlenorSize.space_normal)
                .height(TorlenorSize.space_normal),
            imageVector = icon,
            contentDescription = contentDescription,
            tint = TorlenorColors.textPrimary()
        )
        // Start and end padding only: it separates the label from the icon and from the row's
        // trailing edge.
        Text(
            modifier = Modifier.padding(
                start = TorlenorSize.toolbar_item_small_padding,
                end = TorlenorSize.toolbar_item_small_padding
            ),
            text = label,
            color = TorlenorColors.textPrimary(),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@FullPreview
@Composable
fun ToolbarItemPreview() {
    TorlenorApp3 {
        ToolbarItem(
            label = "Köp",
            icon = Icons.Filled.KeyboardArrowDown,
            onClick = {}
        )
    }
}
