package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Thirteen spacing steps; the constructor does not check that they increase.
 */
data class NestSize(
    val spaceSmallest: Dp,
    val spaceSmaller: Dp,
    val spaceSmall: Dp,
    val spaceSmallPlus: Dp,
    val spaceMedium: Dp,
    val spaceMediumPlus: Dp,
    val spaceNormal: Dp,
    val spaceNormalPlus: Dp,
    val spaceLarge: Dp,
    val spaceLargePlus: Dp,
    val spaceLarger: Dp,
    val spaceLargerPlus: Dp,
    val spaceLargest: Dp
)
