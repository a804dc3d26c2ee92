/*
 * Maps each Artwork kind to a display size and padding, as composable extension functions on
 * Artwork.
 */
package se.torlenor.android.ui.nest.components.internals.artwork

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ArtworkDefaults {
    @Stable
    object Sizes {
        @Composable
        fun Artwork.artworkSize(): Dp {
            // Kinds not matched here, such as Initials, Avatar or ScalingImage, fall to 40 dp.
            return when (this) {
                is Artwork.Icon -> 24.dp
                is Artwork.Logo -> 50.dp
                is Artwork.Illustration -> 112.dp
                else -> 40.dp
            }
        }

        @Composable
        fun Artwork.artworkPadding(): Dp {
            // Only icons get 12 dp; every other kind, logos and illustrations included, gets 8 dp.
            return when (this) {
                is Artwork.Icon -> 12.dp
                else -> 8.dp
            }
        }
    }

}
