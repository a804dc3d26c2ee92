/*
 * Builds the app's Compose theme: two fixed Material 3 color schemes taken from TorlenorPalette, a
 * theme composable that picks one of them or a system-derived dynamic scheme, and helpers around
 * it. TorlenorTheme chooses the Material scheme and the custom colors, provides the custom colors
 * through TorlenorColors.LocalColors, then wraps the content in MaterialTheme. TorlenorApp3 adds a
 * surface-colored Surface on top of that. A shape scheme is exposed separately through LocalShape,
 * which TorlenorTheme does not provide. The preview composables draw the main color roles, each
 * paired with its "on" color and labeled with ARGB hex codes, in light and dark.
 */
package se.torlenor.android.ui.theme

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Locale
import se.torlenor.android.ui.material3.TorlenorPalette

/**
 * shapeScheme returns this default Shapes() when no provider above the caller sets the local.
 * Because it is compositionLocalOf, readers recompose when a provided value changes.
 */
val LocalShape = compositionLocalOf { Shapes() }

/**
 * Fixed light scheme, built once. Each role maps to the same-named light entry of TorlenorPalette.
 * It is used when darkTheme is false and dynamic color is off or unavailable.
 */
private val LightColors = lightColorScheme(
    primary = TorlenorPalette.lightPrimary,
    onPrimary = TorlenorPalette.lightOnPrimary,
    primaryContainer = TorlenorPalette.lightPrimaryContainer,
    onPrimaryContainer = TorlenorPalette.lightOnPrimaryContainer,
    inversePrimary = TorlenorPalette.lightInversePrimary,
    secondary = TorlenorPalette.lightSecondary,
    onSecondary = TorlenorPalette.lightOnSecondary,
    secondaryContainer = TorlenorPalette.lightSecondaryContainer,
    onSecondaryContainer = TorlenorPalette.lightOnSecondaryContainer,
    tertiary = TorlenorPalette.lightTertiary,
    onTertiary = TorlenorPalette.lightOnTertiary,
    tertiaryContainer = TorlenorPalette.lightTertiaryContainer,
    onTertiaryContainer = TorlenorPalette.lightOnTertiaryContainer,
    background = TorlenorPalette.lightBackground,
    onBackground = TorlenorPalette.lightOnBackground,
    surface = TorlenorPalette.lightSurface,
    onSurface = TorlenorPalette.lightOnSurface,
    surfaceVariant = TorlenorPalette.lightSurfaceVariant,
    onSurfaceVariant = TorlenorPalette.lightOnSurfaceVariant,
    surfaceTint = TorlenorPalette.lightSurfaceTint,
    inverseSurface = TorlenorPalette.lightInverseSurface,
    inverseOnSurface = TorlenorPalette.lightInverseOnSurface,
    error = TorlenorPalette.lightError,
    onError = TorlenorPalette.lightOnError,
    errorContainer = TorlenorPalette.lightErrorContainer,
    onErrorContainer = TorlenorPalette.lightOnErrorContainer,
    outline = TorlenorPalette.lightOutline,
    outlineVariant = TorlenorPalette.lightOutlineVariant,
    scrim = TorlenorPalette.lightScrim,
)

/**
 * Dark counterpart of LightColors, with the same role-for-role mapping onto the palette's dark
 * entries.
 */
private val DarkColors = darkColorScheme(
    primary = TorlenorPalette.darkPrimary,
    onPrimary = TorlenorPalette.darkOnPrimary,
    primaryContainer = TorlenorPalette.darkPrimaryContainer,
    onPrimaryContainer = TorlenorPalette.darkOnPrimaryContainer,
    inversePrimary = TorlenorPalette.darkInversePrimary,
    secondary = TorlenorPalette.darkSecondary,
    onSecondary = TorlenorPalette.darkOnSecondary,
    secondaryContainer = TorlenorPalette.darkSecondaryContainer,
    onSecondaryContainer = TorlenorPalette.darkOnSecondaryContainer,
    tertiary = TorlenorPalette.darkTertiary,
    onTertiary = TorlenorPalette.darkOnTertiary,
    tertiaryContainer = TorlenorPalette.darkTertiaryContainer,
    onTertiaryContainer = TorlenorPalette.darkOnTertiaryContainer,
    background = TorlenorPalette.darkBackground,
    onBackground = TorlenorPalette.darkOnBackground,
    surface = TorlenorPalette.darkSurface,
    onSurface = TorlenorPalette.darkOnSurface,
    surfaceVariant = TorlenorPalette.darkSurfaceVariant,
    onSurfaceVariant = TorlenorPalette.darkOnSurfaceVariant,
    surfaceTint = TorlenorPalette.darkSurfaceTint,
    inverseSurface = TorlenorPalette.darkInverseSurface,
    inverseOnSurface = TorlenorPalette.darkInverseOnSurface,
    error = TorlenorPalette.darkError,
    onError = TorlenorPalette.darkOnError,
    errorContainer = TorlenorPalette.darkErrorContainer,
    onErrorContainer = TorlenorPalette.darkOnErrorContainer,
    outline = TorlenorPalette.darkOutline,
    outlineVariant = TorlenorPalette.darkOutlineVariant,
    scrim = TorlenorPalette.darkScrim,
)

/**
 * Lets callers write MaterialTheme.shapeScheme alongside colorScheme. It is ReadOnlyComposable
 * because it only reads a composition local.
 */
val MaterialTheme.shapeScheme: Shapes
    @Composable @ReadOnlyComposable get() = LocalShape.current

/**
 * Formats as #AARRGGBB, with alpha first. Each float component in 0..1 is multiplied by 255 and
 * truncated, so 1.0 gives FF and 0.5 gives 127, which is 7F. Opaque pure red comes out as
 * #FFFF0000. Uppercasing with Locale.ROOT keeps the letters independent of the device locale.
 */
fun Color.toHexCodeWithAlpha(): String =
    String.format(
        "#%02x%02x%02x%02x",
        (alpha * 255).toInt(),
        (red * 255).toInt(),
        (green * 255).toInt(),
        (blue * 255).toInt(),
    ).uppercase(Locale.ROOT)

/**
 * darkTheme defaults to the system setting and dynamicColor defaults to off, so a call without
 * arguments gets the palette scheme that matches the system mode.
 */
@Composable
fun TorlenorTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // Dynamic schemes exist only from Android 12 (API S). On older devices a true dynamicColor
    // falls back to the fixed palette schemes without any error.
    val colors = if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val context = LocalContext.current
        // The context is required because dynamic schemes are read from the system's current
        // colors.
        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else {
        if (darkTheme) DarkColors else LightColors
    }

    // The custom colors follow darkTheme only, so they stay on the Torlenor palette when the
    // Material scheme comes from dynamic color.
    val customColors = if (darkTheme) darkTorlenorColors() else lightTorlenorColors()

    // Content reads both the custom colors through TorlenorColors.LocalColors and the Material
    // scheme.
    CompositionLocalProvider(
        TorlenorColors.LocalColors provides customColors
    ) {
        // Only colorScheme and typography are passed, so shapes keep MaterialTheme's default,
        // which is separate from LocalShape. Typography comes from TorlenorShapes.shapes().
        androidx.compose.material3.MaterialTheme(
            colorScheme = colors,
            typography = TorlenorShapes.shapes(),
            content = content,
        )
    }
}

/**
 * App-level wrapper that uses TorlenorTheme's defaults: it follows system dark mode and never uses
 * dynamic color.
 */
@Composable
fun TorlenorApp3(content: @Composable () -> Unit) {
    TorlenorTheme {
        // The Surface sits inside the theme, so colorScheme.surface here is the scheme
        // TorlenorTheme just chose. Surface also derives the content color for its children from
        // that color.
        Surface(color = MaterialTheme.colorScheme.surface) {
            content()
        }
    }
}

/**
 * Light preview on a white canvas. dynamicColor is fixed to false, so the preview always shows the
 * palette colors whatever API level the tool renders.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun PreviewTorlenorThemeLight() {
    TorlenorTheme(darkTheme = false, dynamicColor = false) {
        PreviewColors()
    }
}

/**
 * Dark preview on a grey canvas, again pinned to the fixed palette.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFF9E9E9E)
fun PreviewTorlenorThemeDark() {
    TorlenorTheme(darkTheme = true, dynamicColor = false) {
        PreviewColors()
    }
}

/**
 * Stacks one row per role pair from top to bottom, using whichever scheme the enclosing
 * TorlenorTheme supplied.
 */
@Composable
private fun PreviewColors() {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // with(colorScheme) lets the role properties be named bare in the calls below.
        with(MaterialTheme.colorScheme) {
            PreviewTorlenorTheme3ColorRow(
                primary,
                onPrimary,
                "primary ${primary.toHexCodeWithAlpha()}",
                "on ${onPrimary.toHexCodeWithAlpha()}"
            )
            PreviewTorlenorTheme3ColorRow(
                primaryContainer,
                onPrimaryContainer,
                "primary container ${primaryContainer.toHexCodeWithAlpha()}",
                "on ${onPrimaryContainer.toHexCodeWithAlpha()}"
            )
            PreviewTorlenorTheme3ColorRow(
                secondary,
                onSecondary,
                "secondary ${secondary.toHexCodeWithAlpha()}",
                "on ${onSecondary.toHexCodeWithAlpha()}"
            )
            PreviewTorlenorTheme3ColorRow(
                secondaryContainer,
                onSecondaryContainer,
                "secondary container ${secondaryContainer.toHexCodeWithAlpha()}",
                "on ${onSecondaryContainer.toHexCodeWithAlpha()}"
            )
            PreviewTorlenorTheme3ColorRow(
                tertiary,
                onTertiary,
                "tertiary ${tertiary.toHexCodeWithAlpha()}",
                "on ${onTertiary.toHexCodeWithAlpha()}"
            )
            PreviewTorlenorTheme3ColorRow(
                tertiaryContainer,
                onTertiaryContainer,
                "tertiary container ${tertiaryContainer.toHexCodeWithAlpha()}",
                "on ${onTertiaryContainer.toHexCodeWithAlpha()}"
            )
            PreviewTorlenorTheme3ColorRow(
                surface,
                onSurface,
                "surface ${surface.toHexCodeWithAlpha()}",
                "on ${onSurface.toHexCodeWithAlpha()}"
            )
            PreviewTorlenorTheme3ColorRow(
                surfaceVariant,
                onSurfaceVariant,
                "surface variant ${surfaceVariant.toHexCodeWithAlpha()}",
                "on ${onSurfaceVariant.toHexCodeWithAlpha()}"
            )
            PreviewTorlenorTheme3ColorRow(
                background,
                onBackground,
                "background ${background.toHexCodeWithAlpha()}",
                "on ${onBackground.toHexCodeWithAlpha()}"
            )
            PreviewTorlenorTheme3ColorRow(
                error,
                onError,
                "error ${error.toHexCodeWithAlpha()}",
                "on ${onError.toHexCodeWithAlpha()}"
            )
            // The scheme has no on-color for outline, so this row draws onPrimary text over
            // outline and its label says so.
            PreviewTorlenorTheme3ColorRow(
                outline,
                onPrimary,
                "outline ${outline.toHexCodeWithAlpha()}",
                "on primary ${onPrimary.toHexCodeWithAlpha()}"
            )
        }
    }
}

/**
 * Draws one background/text pair. Both labels use textColor, so the row shows how legible that
 * text color is on that background.
 */
@Composable
fun PreviewTorlenorTheme3ColorRow(
    background: Color,
    textColor: Color,
    text: String,
    onText: String
) {
    // Padding comes before background in the modifier chain, so the color fills only the inner
    // area. This leaves a 5dp unpainted margin between rows inside the 50dp height.
    Row(
        Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(5.dp)
            .background(background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // align overrides the row's Top alignment for this child only, centering the label
        // vertically.
        Text(text = text, Modifier.align(Alignment.CenterVertically).padding(5.dp), color = textColor)
        // The weighted spacer takes all leftover width, which pushes the second label to the right
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(text = onText, modifier = Modifier.align(Alignment.CenterVertically).padding(5.dp), color = textColor)
    }
}
