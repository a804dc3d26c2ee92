/*
 * Wraps app content in the Nest design system. NestApp applies NestTheme and paints a Surface in
 * the primary surface colour. NestTheme picks a palette and a type scale, then publishes them
 * through composition locals together with sizes, shapes and illustrations. It then hands the
 * content to MaterialTheme.
 */
package se.torlenor.android.ui.nest.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

import se.torlenor.android.common.ui.extensions.isRunningOnTablet

import unnamed.darkColors
import unnamed.lightColors
import unnamed.localAppColors
import unnamed.localNestIllustrations
import unnamed.nestIllustrations

@Composable
fun NestApp(content: @Composable () -> Unit) {
    NestTheme {
        Surface(color = NestTheme.colors.surface.primary) {
            content.invoke()
        }
    }
}

@Composable
fun NestTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    isTablet: Boolean = LocalContext.current.isRunningOnTablet,
    content: @Composable () -> Unit
) {
    // The palette follows darkTheme, which defaults to the system setting; tablets get the tablet
    // type scale. lightColors holds the light-on-dark palette, as in unnamed.NestTheme.
    val colors = if (darkTheme) lightColors else darkColors
    // isTablet defaults to a check on the current Context, so previews or tests can pass it to
    // force either type scale.
    val typography = if (isTablet) NestTabletTypographyTokens else NestTypographyTokens
    val nestSizes = NestSizes

    // These values are visible only to content composed inside this block. MaterialTheme gets no
    // colour scheme or typography here, so Material components keep whatever Material values are
    // already current.
    CompositionLocalProvider(
        localAppColors provides colors,
        LocalNestTypography provides typography,
        LocalNestSize provides nestSizes,
        LocalNestShape provides NestShapes,
        localNestIllustrations provides nestIllustrations
    ) {
        MaterialTheme(content = content)
    }
}
