/*
 * Draws a circular progress indicator in the theme's primary icon colour. It is centred in a Box
 * tagged "loading_view" so tests can find it. Two flags choose the Box's extent and the spinner's
 * size.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * A centred spinner. small draws it at icon size; fillMaxSize centres it in all the space given,
 * else it fills the width only.
 */
@Composable
fun LoginLoadingIndicator(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    fillMaxSize: Boolean = false,
) {
    // The caller's modifier comes first, so its own size or padding applies before fillMaxSize or
    // fillMaxWidth.
    Box(
        modifier = (if (fillMaxSize) modifier.fillMaxSize() else modifier.fillMaxWidth())
            .testTag("loading_view"),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = if (small) {
                Modifier.size(NestTheme.size.large)
            } else {
                // The non-small spinner keeps its default size and gets the theme's normal spacing
                // as padding around it.
                Modifier.padding(NestTheme.size.normal)
            },
            color = NestTheme.colors.icon.primary,
        )
    }
}
