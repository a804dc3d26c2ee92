/*
 * Shows a circular spinner centered in all the space it is given, inside the app theme wrapper,
 * with a fixed test tag for UI tests to find.
 */
package se.torlenor.android.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@ThemesPreview
@Composable
fun LoadingProgress(modifier: Modifier = Modifier) {
    // The spinner color is read from NestTheme inside this NestApp wrapper.
    NestApp {
        // The caller's modifier comes first, so full width, full height and the "loading_view" tag
        // are chained after it, and UI tests can look the view up by that tag.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .testTag("loading_view"),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                color = NestTheme.colors.foreground.primary
            )
        }
    }
}
