package se.torlenor.android.ui.nest.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.NestSize

/**
 * The fallback holds Dp.Unspecified for every size, so reading sizes without a provider yields
 * unspecified dimensions.
 */
val LocalNestSize = staticCompositionLocalOf {
    NestSize(
        spaceSmallest = Dp.Unspecified,
        spaceSmaller = Dp.Unspecified,
        spaceSmall = Dp.Unspecified,
        spaceSmallPlus = Dp.Unspecified,
        spaceMedium = Dp.Unspecified,
        spaceMediumPlus = Dp.Unspecified,
        spaceNormal = Dp.Unspecified,
        spaceNormalPlus = Dp.Unspecified,
        spaceLarge = Dp.Unspecified,
        spaceLargePlus = Dp.Unspecified,
        spaceLarger = Dp.Unspecified,
        spaceLargerPlus = Dp.Unspecified,
        spaceLargest = Dp.Unspecified,
    )
}

/**
 * Concrete sizes, the thirteen spacing steps from 1 dp to 48 dp, for example spaceMediumPlus = 12.dp.
 */
val NestSizes = NestSize(
    spaceSmallest = 1.0f.dp,
    spaceSmaller = 2.0f.dp,
    spaceSmall = 4.0f.dp,
    spaceSmallPlus = 6.0f.dp,
    spaceMedium = 8.0f.dp,
    spaceMediumPlus = 12.0f.dp,
    spaceNormal = 16.0f.dp,
    spaceNormalPlus = 20.0f.dp,
    spaceLarge = 24.0f.dp,
    spaceLargePlus = 28.0f.dp,
    spaceLarger = 32.0f.dp,
    spaceLargerPlus = 36.0f.dp,
    spaceLargest = 48.0f.dp,
)

/**
 * The screen-dependent sizes that NestTheme provides and NestTheme.sizes reads. Large screens take
 * the next spacing step for each slot; these values are chosen, not recovered.
 */
val regularScreenSizes = NestSizes

val largeScreenSizes = NestSize(
    spaceSmallest = 2.0f.dp,
    spaceSmaller = 4.0f.dp,
    spaceSmall = 6.0f.dp,
    spaceSmallPlus = 8.0f.dp,
    spaceMedium = 12.0f.dp,
    spaceMediumPlus = 16.0f.dp,
    spaceNormal = 20.0f.dp,
    spaceNormalPlus = 24.0f.dp,
    spaceLarge = 28.0f.dp,
    spaceLargePlus = 32.0f.dp,
    spaceLarger = 36.0f.dp,
    spaceLargerPlus = 48.0f.dp,
    spaceLargest = 64.0f.dp,
)

val localScreenSizes = staticCompositionLocalOf { regularScreenSizes }
