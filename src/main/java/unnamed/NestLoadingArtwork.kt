/*
 * Draws a placeholder box for loading states, sized by LoadingArtworkDefaults for the given
 * ArtworkShape and filled with the theme's secondary background colour. The shape also decides the
 * outline of that fill: a circle for Circle, or the theme's small rounded shape for Rounded.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.nest.components.internals.loading.ArtworkShape
import se.torlenor.android.ui.nest.components.internals.loading.LoadingArtworkDefaults
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun NestLoadingArtwork(modifier: Modifier = Modifier, shape: ArtworkShape) {
    Box(
        modifier = modifier
            .size(LoadingArtworkDefaults.Sizes.artworkSize(shape))
            .run {
                // This when is the value returned from run, so it must yield a Modifier for each
                // ArtworkShape subtype; each branch extends the chain that already carries the
                // size.
                when (shape) {
                    is ArtworkShape.Circle -> {
                        background(
                            color = NestTheme.colors.background.secondary,
                            shape = CircleShape
                        )
                    }
                    is ArtworkShape.Rounded -> {
                        background(
                            color = NestTheme.colors.background.secondary,
                            shape = NestTheme.shape.rounded.small
                        )
                    }
                }
            }
    )
}
