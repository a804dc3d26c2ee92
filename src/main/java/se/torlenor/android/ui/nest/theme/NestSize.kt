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
        size1 = Dp.Unspecified,
        size2 = Dp.Unspecified,
        size4 = Dp.Unspecified,
        size6 = Dp.Unspecified,
        size8 = Dp.Unspecified,
        size12 = Dp.Unspecified,
        size16 = Dp.Unspecified,
        size20 = Dp.Unspecified,
        size24 = Dp.Unspecified,
        size28 = Dp.Unspecified,
        size32 = Dp.Unspecified,
        size36 = Dp.Unspecified,
        size48 = Dp.Unspecified,
    )
}

/**
 * Concrete sizes: each sizeN field equals N dp, for example size12 = 12.dp.
 */
val NestSizes = NestSize(
    size1 = 1.0f.dp,
    size2 = 2.0f.dp,
    size4 = 4.0f.dp,
    size6 = 6.0f.dp,
    size8 = 8.0f.dp,
    size12 = 12.0f.dp,
    size16 = 16.0f.dp,
    size20 = 20.0f.dp,
    size24 = 24.0f.dp,
    size28 = 28.0f.dp,
    size32 = 32.0f.dp,
    size36 = 36.0f.dp,
    size48 = 48.0f.dp,
)
