/*
 * Sets up the app theme: NestApp wraps content in the NestTheme function and a Surface. NestTheme
 * picks colors and typography from its two flags and provides them, with the fixed NestSizes,
 * through composition locals around a default MaterialTheme.
 */
@file:JvmName("NestKt")

package se.torlenor.android.common_compose.nest

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import ro.LocalNestColors
import se.torlenor.android.ui.nest.theme.LocalNestTypography
import ro.bigNestTypography
import ro.darkNestColors
import ro.defaultNestTypography
import ro.lightNestColors
import se.torlenor.android.common.ui.extensions.isRunningOnTablet

@Composable
fun NestApp(
    content: @Composable () -> Unit
) {
    NestTheme {
        // Here NestTheme is the object, not the function, and reading its colors works only
        // because the enclosing NestTheme call has just provided LocalNestColors.
        Surface(color = NestTheme.colors.surface) {
            content()
        }
    }
}

@Composable
fun NestTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    isTablet: Boolean = LocalContext.current.isRunningOnTablet(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) darkNestColors() else lightNestColors()
    // Either flag can be overridden, so darkTheme = true on a tablet gives dark colors with big
    // typography.
    val typography = if (isTablet) bigNestTypography() else defaultNestTypography()

    CompositionLocalProvider(
        LocalNestColors provides colors,
        LocalNestTypography provides typography,
        LocalNestSize  provides NestSizes
    ) {
        MaterialTheme(
            content = content
        )
    }
}
