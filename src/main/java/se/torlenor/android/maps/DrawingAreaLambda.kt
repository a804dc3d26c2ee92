/*
 * Fills all available space with the theme's surface background color and shows a fixed,
 * non-localized Drawing Area label in the center.
 */
package se.torlenor.android.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * @suppress
 */
object DrawingAreaLambda {
    @Composable
    internal fun Content() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(NestTheme.colors.surface.background)
        ) {
            // Alignment.Center comes from the BoxScope receiver, so the label sits in the middle
            // of the full-size box rather than at its top-left corner.
            Text(
                text = "Drawing Area",
                modifier = Modifier.align(Alignment.Center),
                color = NestTheme.colors.accent.onAccent
            )
        }
    }
}
