/*
 * Shows a circular progress spinner centred in all the available space, and provides a themed
 * preview of it.
 */
package se.torlenor.android.common_compose.components.progressbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.FullPreview

@Composable
fun CircularLoadingIndicator(showIndicator: Boolean) {
    // The bottom padding shrinks the centring area, so the spinner sits slightly above the true
    // middle.
    Box(
        Modifier
            .fillMaxSize()
            .padding(bottom = TorlenorSize.space_normal),
        contentAlignment = Alignment.Center,
    ) {
        // When this is false the empty Box still fills the space, so the surrounding layout does
        // not shift when the spinner is hidden.
        if (showIndicator) {
            CircularProgressIndicator(
                modifier = Modifier.size(TorlenorSize.circular_progress_indicator_size),
            )
        }
    }
}

@FullPreview
@Composable
fun CircularLoadingIndicatorPreview() {
    // The preview wraps the indicator in the app theme so it renders with the theme's styling.
    TorlenorTheme {
        CircularLoadingIndicator(true)
    }
}
