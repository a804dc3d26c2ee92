/*
 * Groups the design tokens behind one object whose getters read composition locals. Each value
 * comes from the nearest provider above the caller, so a getter has to be called from composable
 * code.
 */
package se.torlenor.android.ui.nest.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import unnamed.ColorTokens
import unnamed.localAppColors
import unnamed.localNestIllustrations
import unnamed.NestIllustration
import unnamed.NestShape
import unnamed.NestSize
import unnamed.NestTypography

object NestTheme {
    val colors: ColorTokens
        @Composable
        @ReadOnlyComposable
        get() = localAppColors.current

    val typography: NestTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalNestTypography.current

    /**
     * With no provider, this returns LocalNestSize's default, in which every spacing is
     * Dp.Unspecified.
     */
    val size: NestSize
        @Composable
        @ReadOnlyComposable
        get() = LocalNestSize.current

    /**
     * With no provider, this falls back to regularScreenSizes, so spaceNormal is 16 dp.
     */
    val sizes: NestSize
        @Composable
        @ReadOnlyComposable
        get() = localScreenSizes.current

    val shape: NestShape
        @Composable
        @ReadOnlyComposable
        get() = LocalNestShape.current

    /**
     * Reads the same local as shape, so both getters return the same value.
     */
    val shapes: NestShape
        @Composable
        @ReadOnlyComposable
        get() = LocalNestShape.current

    val illustrations: NestIllustration
        @Composable
        @ReadOnlyComposable
        get() = localNestIllustrations.current
}
