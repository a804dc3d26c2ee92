/*
 * Shows a spinner centred in all available space while isLoading is true. Otherwise it lays out
 * the same empty, padded box, so the space it takes stays the same either way. A preview renders
 * the loading state.
 */
package se.torlenor.android.ui.components.progressbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme
import se.torlenor.android.ui.utils.preview.FullPreview

@Composable
fun CircularLoadingIndicator(isLoading: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = TorlenorSize.space_normal),
        contentAlignment = Alignment.Center
    ) {

        // When isLoading is false, the Box still fills its parent and keeps its bottom padding, so
        // the caller's layout does not shift and only the spinner disappears.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(TorlenorSize.circular_progress_indicator_size),
            )
        }
    }
}

@Composable
@FullPreview
fun CircularLoadingIndicatorPreview() {
    TorlenorTheme {
        CircularLoadingIndicator(true)
    }
}
