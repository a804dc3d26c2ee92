/*
 * NestApp provides the image preview handler and applies NestTheme, then draws the content on a
 * Surface filled with the theme's background surface color. NestTheme chooses colors from the
 * dark-theme flag and sizes and typography from the large-screen flag. It publishes these, along
 * with the fixed shape, size and illustration sets, through composition locals. Composables below
 * read them through those locals.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.isSystemInDarkTheme as isDarkThemeEnabled
import coil3.compose.LocalAsyncImagePreviewHandler as localImagePreviewHandler
import se.torlenor.android.ui.nest.theme.LocalNestShape as localShapes
import se.torlenor.android.ui.nest.theme.LocalNestSize
import se.torlenor.android.ui.nest.theme.LocalNestTypography
import se.torlenor.android.ui.nest.theme.NestShapes as defaultShapes
import se.torlenor.android.ui.nest.theme.NestTabletTypographyTokens
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.nest.theme.NestTypographyTokens
import se.torlenor.android.ui.nest.theme.NestSizes as nestSizes
import se.torlenor.android.ui.nest.theme.localScreenSizes
import se.torlenor.android.ui.nest.theme.largeScreenSizes
import se.torlenor.android.ui.nest.theme.regularScreenSizes
import se.torlenor.android.ui.utils.isLargeScreen
import se.torlenor.android.ui.utils.preview.previewHandler

@Composable
fun NestApp(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        localImagePreviewHandler provides previewHandler()
    ) {
        // Uses NestTheme's defaults, so dark mode and screen size follow the device.
        NestTheme {
            Surface(
                color = NestTheme.colors.background.surface
            ) {
                content()
            }
        }
    }
}

@Composable
fun NestTheme(
    isDarkTheme: Boolean = isDarkThemeEnabled(),
    isLargeScreen: Boolean = isLargeScreen(),
    content: @Composable () -> Unit,
) {
    val colors = if (isDarkTheme) lightColors else darkColors
    // The same isLargeScreen flag also picks the tablet typography below, so screen sizes and text
    // styles always switch together.
    val sizes = if (isLargeScreen) largeScreenSizes else regularScreenSizes

    val nestSizes = nestSizes
    val shapes = defaultShapes
    val nestIllustrations = nestIllustrations

    CompositionLocalProvider(
        localAppColors provides colors,
        localScreenSizes provides sizes,
        LocalNestSize provides nestSizes,
        localShapes provides shapes,
        localNestIllustrations provides nestIllustrations,
        LocalNestTypography provides if (isLargeScreen) NestTabletTypographyTokens else NestTypographyTokens,
    ) {
        // MaterialTheme gets only content. Material components inside it therefore use Material's
        // default or enclosing theme values, not the Nest values provided above.
        MaterialTheme(
            content = content
        )
    }
}
