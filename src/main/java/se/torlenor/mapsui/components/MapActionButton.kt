/*
 * Shows a floating action button that stacks an icon above a small caption, colored and shaped by
 * the Nest theme, and calls the given callback when pressed.
 */
package se.torlenor.mapsui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.HorizontalSpaceSmall
import unnamed.NestIcon

@Composable
fun MapActionButton(
    type: IconType,
    text: String,
    onClick: () -> Unit,
) {
    // The click is wrapped in a new lambda, so the button always invokes whatever onClick this
    // composition received.
    FloatingActionButton(
        onClick = { onClick() },
        shape = NestTheme.shape.roundedCorners.medium,
        containerColor = NestTheme.colors.surface.actionButton,
        contentColor = NestTheme.colors.content.actionButton,
    ) {
        // Centering both ways keeps a short icon and a wider caption aligned on one vertical axis.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            NestIcon(type)
            HorizontalSpaceSmall()
            Text(text = text, style = NestTheme.typography.caption)
        }
    }
}
