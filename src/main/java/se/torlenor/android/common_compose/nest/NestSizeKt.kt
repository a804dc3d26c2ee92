/*
 * Defines the spacing scale: a static composition local whose fallback leaves every size
 * unspecified, plus the concrete twelve-step scale that NestTheme provides.
 */
@file:JvmName("NestSizeKt")

package se.torlenor.android.common_compose.nest

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ro.FormAction

// Sizes stay unspecified until a NestTheme provides NestSizes.
val LocalNestSize = staticCompositionLocalOf {
    FormAction(
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified
    )
}

/**
 * The values are positional and ascend from 2.dp to 48.dp, so reordering them changes which size
 * every consumer reads.
 */
val NestSizes = FormAction(
    2.dp,
    4.dp,
    6.dp,
    8.dp,
    12.dp,
    16.dp,
    20.dp,
    24.dp,
    28.dp,
    32.dp,
    36.dp,
    48.dp
)
