/*
 * Classifies the window by its width in dp divided by the font scale, so a larger font setting
 * makes the same window count as a smaller class. The landscape and large-screen checks are built
 * on these adjusted sizes.
 */
package se.torlenor.android.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp

@Composable
fun relativeScreenSize() = toScreenSize(relativeScreenWidth())

@Composable
fun relativeScreenHeight() =
    LocalDensity.current.let { density ->
        val maxHeight = LocalWindowInfo.current.containerSize.height
        return@let density.run { maxHeight.toDp().value / fontScale }
    }

@Composable
fun relativeScreenWidth() =
    LocalDensity.current.let { density ->
        val maxWidth = LocalWindowInfo.current.containerSize.width
        // For example, 1080px at density 2.625 is about 411dp; with fontScale 1.3 that gives about
        // 316, which toScreenSize maps to Medium.
        return@let density.run { maxWidth.toDp().value / fontScale }
    }

@Composable
fun relativeContainerSize(width: Dp) =
    LocalDensity.current.fontScale.let { fontScale -> toScreenSize(width.value / fontScale) }

/**
 * Both sides are divided by the same font scale, so this compares raw height and width; a square
 * window is not landscape.
 */
@Composable
fun isConsideredLandscape() = relativeScreenHeight() < relativeScreenWidth()

@Composable
fun isLargeScreen() = relativeScreenSize() >= SizeClass.ExtraLarge

// Maps a font-scale-adjusted width in dp to a size class.
private fun toScreenSize(width: Float): SizeClass =
    when (width) {
        in 0f..180f -> SizeClass.ExtraSmall
        in 180f..280f -> SizeClass.Small
        in 280f..450f -> SizeClass.Medium
        in 450f..600f -> SizeClass.Large
        in 600f..800f -> SizeClass.ExtraLarge
        else -> SizeClass.Massive
    }
