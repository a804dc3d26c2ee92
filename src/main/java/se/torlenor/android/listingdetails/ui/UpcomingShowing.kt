/*
 * Centers a ShowingCard across the full available width and provides a themed preview of it for
 * phone and tablet configurations.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.common_compose.utils.preview.ThemesPreviewTabletLandscape
import se.torlenor.android.common_compose.utils.preview.ThemesPreviewTabletPortrait

@Composable
internal fun UpcomingShowing() {
    // fillMaxWidth makes the Box span the parent, so Center alignment places the card in the
    // horizontal middle; a Box that wraps its content would leave nothing to center within.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // ShowingCard receives an empty content lambda here.
        ShowingCard {
        }
    }
}

@ThemesPreview
@ThemesPreviewTabletLandscape
@ThemesPreviewTabletPortrait
@Composable
fun UpcomingShowingsPreview() {
    TorlenorTheme {
        // TorlenorTheme is applied here because the composable itself sets no theme.
        UpcomingShowing()
    }
}
