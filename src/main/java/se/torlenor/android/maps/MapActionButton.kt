/*
 * Renders a floating action button with the theme's button shape and colors. Its content stacks
 * the caller's icon over a small text label, both centered, with a themed spacer between them.
 * Clicks are forwarded to the caller's handler.
 */
package se.torlenor.android.maps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import se.torlenor.android.ui.components.VerticalSpacer
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * @suppress
 */
@Composable
fun MapActionButton(icon: Painter, label: String, onClick: () -> Unit) {
    FloatingActionButton(
        onClick = { onClick() },
        shape = NestTheme.shape.button,
        containerColor = NestTheme.colors.accent.container,
        contentColor = NestTheme.colors.surface.onSurface
    ) {
        // Vertical centering keeps the icon and label grouped in the middle of the button's
        // content area.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The description is null because the label below already describes the button.
            Icon(painter = icon, contentDescription = null)
            VerticalSpacer()
            Text(text = label, style = NestTheme.typography.labelSmall)
        }
    }
}
