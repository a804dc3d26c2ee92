package se.torlenor.android.ui.nest.components.internals.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each new ArtworkShape needs a branch in both functions below, because neither when has a
 * fallback branch.
 */
internal object LoadingArtworkDefaults {
    internal object Sizes {
        /** The size of the artwork based on its [shape] */
        @Composable
        fun artworkSize(shape: ArtworkShape): Dp = when (shape) {
            is ArtworkShape.Rounded -> 24.dp
            is ArtworkShape.Circle -> 40.dp
        }

        /** The padding of the artwork based on its [shape] */
        @Composable
        fun artworkPadding(shape: ArtworkShape): Dp = when (shape) {
            is ArtworkShape.Rounded -> 12.dp
            is ArtworkShape.Circle -> 8.dp
        }
    }
}
