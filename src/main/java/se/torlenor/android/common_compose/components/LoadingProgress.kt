/*
 * Shows a circular progress spinner centered in all the space its parent allows, with the test tag
 * "loading_view" so UI tests can find it.
 */
package se.torlenor.android.common_compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.common_compose.theme.TorlenorColors

@Preview
@Composable
fun LoadingProgress() {
    // Filling both axes first gives Alignment.Center room to center the spinner within the parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .testTag("loading_view"),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = TorlenorColors.progressIndicatorColor())
    }
}
