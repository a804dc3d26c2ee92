/*
 * Wraps caller-supplied content in a scaffold with a top app bar whose navigation click calls
 * onNavigateUp, and centers that content on the screen background color.
 */
package se.torlenor.android.collections.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
internal fun ErrorListingCollectionScreen(
    onNavigateUp: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The Scaffold's padding values are applied to the Box so the centered content sits below the
    // top bar instead of being drawn under it.
    Scaffold(
        topBar = { NestTopAppBar(onNavigationClick = onNavigateUp) },
        containerColor = NestTheme.colors.background.screen,
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
