/*
 * Builds the app's Material 3 theme and a preview sheet for its colors. TorlenorTheme picks a
 * color scheme in this order: the device's dynamic scheme (only when requested on API 31+),
 * otherwise the static dark or light scheme built from TorlenorMaterial3Colors. It then provides a
 * FormAction value through TorlenorColors and wraps content in MaterialTheme. TorlenorApp3 adds a
 * Surface on top of that. The two preview functions feed PreviewColors, which reads the active
 * scheme back and draws labelled swatches using toHexCodeWithAlpha. LocalShape and shapeScheme
 * form a separate shape channel that TorlenorTheme never fills.
 */
package se.torlenor.android.common_compose.theme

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
import se.torlenor.android.common_compose.material3.TorlenorMaterial3Colors

/**
 * Static light scheme, used when dynamic color is off or the device is below API 31. Each Material
 * 3 role maps to the matching light accessor, so adding a role means adding an accessor with the
 * same name pattern.
 */
private val LightColors = lightColorScheme(
    primary = TorlenorMaterial3Colors.lightPrimary(),
    onPrimary = TorlenorMaterial3Colors.lightOnPrimary(),
    primaryContainer = TorlenorMaterial3Colors.lightPrimaryContainer(),
    onPrimaryContainer = TorlenorMaterial3Colors.lightOnPrimaryContainer(),
    inversePrimary = TorlenorMaterial3Colors.lightInversePrimary(),
    secondary = TorlenorMaterial3Colors.lightSecondary(),
    onSecondary = TorlenorMaterial3Colors.lightOnSecondary(),
    secondaryContainer = TorlenorMaterial3Colors.lightSecondaryContainer(),
    onSecondaryContainer = TorlenorMaterial3Colors.lightOnSecondaryContainer(),
    tertiary = TorlenorMaterial3Colors.lightTertiary(),
    onTertiary = TorlenorMaterial3Colors.lightOnTertiary(),
    tertiaryContainer = TorlenorMaterial3Colors.lightTertiaryContainer(),
    onTertiaryContainer = TorlenorMaterial3Colors.lightOnTertiaryContainer(),
    background = TorlenorMaterial3Colors.lightBackground(),
    onBackground = TorlenorMaterial3Colors.lightOnBackground(),
    surface = TorlenorMaterial3Colors.lightSurface(),
    onSurface = TorlenorMaterial3Colors.lightOnSurface(),
    surfaceVariant = TorlenorMaterial3Colors.lightSurfaceVariant(),
    onSurfaceVariant = TorlenorMaterial3Colors.lightOnSurfaceVariant(),
    surfaceTint = TorlenorMaterial3Colors.lightSurfaceTint(),
    inverseSurface = TorlenorMaterial3Colors.lightInverseSurface(),
    inverseOnSurface = TorlenorMaterial3Colors.lightInverseOnSurface(),
    error = TorlenorMaterial3Colors.lightError(),
    onError = TorlenorMaterial3Colors.lightOnError(),
    errorContainer = TorlenorMaterial3Colors.lightErrorContainer(),
    onErrorContainer = TorlenorMaterial3Colors.lightOnErrorContainer(),
    outline = TorlenorMaterial3Colors.lightOutline(),
    outlineVariant = TorlenorMaterial3Colors.lightOutlineVariant(),
    scrim = TorlenorMaterial3Colors.lightScrim(),
)

/**
 * Dark counterpart of LightColors, with the same role-by-role mapping to the dark accessors. It is
 * picked whenever darkTheme is true and the dynamic branch was skipped.
 */
private val DarkColors = darkColorScheme(
    primary = TorlenorMaterial3Colors.darkPrimary(),
    onPrimary = TorlenorMaterial3Colors.darkOnPrimary(),
    primaryContainer = TorlenorMaterial3Colors.darkPrimaryContainer(),
    onPrimaryContainer = TorlenorMaterial3Colors.darkOnPrimaryContainer(),
    inversePrimary = TorlenorMaterial3Colors.darkInversePrimary(),
    secondary = TorlenorMaterial3Colors.darkSecondary(),
    onSecondary = TorlenorMaterial3Colors.darkOnSecondary(),
    secondaryContainer = TorlenorMaterial3Colors.darkSecondaryContainer(),
    onSecondaryContainer = TorlenorMaterial3Colors.darkOnSecondaryContainer(),
    tertiary = TorlenorMaterial3Colors.darkTertiary(),
    onTertiary = TorlenorMaterial3Colors.darkOnTertiary(),
    tertiaryContainer = TorlenorMaterial3Colors.darkTertiaryContainer(),
    onTertiaryContainer = TorlenorMaterial3Colors.darkOnTertiaryContainer(),
    background = TorlenorMaterial3Colors.darkBackground(),
    onBackground = TorlenorMaterial3Colors.darkOnBackground(),
    surface = TorlenorMaterial3Colors.darkSurface(),
    onSurface = TorlenorMaterial3Colors.darkOnSurface(),
    surfaceVariant = TorlenorMaterial3Colors.darkSurfaceVariant(),
    onSurfaceVariant = TorlenorMaterial3Colors.darkOnSurfaceVariant(),
    surfaceTint = TorlenorMaterial3Colors.darkSurfaceTint(),
    inverseSurface = TorlenorMaterial3Colors.darkInverseSurface(),
    inverseOnSurface = TorlenorMaterial3Colors.darkInverseOnSurface(),
    error = TorlenorMaterial3Colors.darkError(),
    onError = TorlenorMaterial3Colors.darkOnError(),
    errorContainer = TorlenorMaterial3Colors.darkErrorContainer(),
    onErrorContainer = TorlenorMaterial3Colors.darkOnErrorContainer(),
    outline = TorlenorMaterial3Colors.darkOutline(),
    outlineVariant = TorlenorMaterial3Colors.darkOutlineVariant(),
    scrim = TorlenorMaterial3Colors.darkScrim(),
)

/**
 * TorlenorTheme does not provide this local, so shapeScheme returns a default Shapes() unless an
 * outer CompositionLocalProvider sets it. compositionLocalOf recomposes only the readers when the
 * value changes.
 */
val LocalShape = compositionLocalOf {
    Shapes()
}

/**
 * Root wrapper for app content. It uses TorlenorTheme's defaults, so it follows the system dark
 * setting with dynamic color off.
 */
@Composable
fun TorlenorApp3(
    content: @Composable () -> Unit
) {
    // The Surface must sit inside TorlenorTheme so that MaterialTheme.colorScheme below resolves
    // to the Torlenor scheme instead of the library default. Surface also derives its content
    // color from this surface color, so plain Text inside content gets onSurface.
    TorlenorTheme {
        // Default Wrapping Surface inside App
        Surface(
            color = MaterialTheme.colorScheme.surface
        ) {
            content()
        }
    }
}

@Composable
fun TorlenorTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // The branches are checked top to bottom, so a usable dynamic scheme wins over darkTheme.
    // darkTheme still chooses between its dark and light variants.
    val colorScheme = when {
        // Dynamic schemes need API 31 (S). When dynamicColor is true on an older device, this
        // branch is skipped and the static Torlenor schemes below apply.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // LocalContext is read only inside this branch, because only the dynamic scheme
            // builders need a Context.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColors
        else -> LightColors
    }

    // FormAction follows only darkTheme, even when a dynamic scheme was chosen above. Its light or
    // dark variant therefore never changes with dynamic color.
    val formAction = if (darkTheme) FormAction.dark() else FormAction.light()

    // This provider wraps MaterialTheme, so content sees both the FormAction local and the
    // Material theme values.
    CompositionLocalProvider(
        TorlenorColors.instance.localProvider().provides(formAction)
    ) {
        // No shapes argument is passed, so MaterialTheme keeps its default shapes. This is
        // separate from LocalShape.
        MaterialTheme(
            colorScheme = colorScheme,
            typography = TorlenorShapes.default(),
            content = content
        )
    }
}

/**
 * Pins darkTheme to false and leaves dynamicColor at its default of false, so the preview always
 * shows the static light scheme on a white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewTorlenorThemeLight() {
    TorlenorTheme(
        darkTheme = false
    ) {
        PreviewColors()
    }
}

/**
 * Shows the static dark scheme. The grey preview background lets the 5dp gaps around each swatch
 * stay visible against dark colors.
 */
@Preview(showBackground = true, backgroundColor = 0xFF9E9E9E)
@Composable
fun PreviewTorlenorThemeDark() {
    TorlenorTheme(
        darkTheme = true
    ) {
        PreviewColors()
    }
}

/**
 * Must be called inside a theme. It reads MaterialTheme.colorScheme from the nearest
 * MaterialTheme, so each row reflects whichever scheme TorlenorTheme picked.
 */
@Composable
internal fun PreviewColors() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val colors = MaterialTheme.colorScheme

        // Each row pairs a role with the role meant to be drawn on it. The label shows both hex
        // codes, so contrast and values can be checked at a glance.
        PreviewTorlenorTheme3ColorRow(
            background = colors.primary,
            onBackground = colors.onPrimary,
            text = "primary ${colors.primary.toHexCodeWithAlpha()}",
            onText = "on ${colors.onPrimary.toHexCodeWithAlpha()}"
        )

        PreviewTorlenorTheme3ColorRow(
            background = colors.primaryContainer,
            onBackground = colors.onPrimaryContainer,
            text = "primary container ${colors.primaryContainer.toHexCodeWithAlpha()}",
            onText = "on ${colors.onPrimaryContainer.toHexCodeWithAlpha()}"
        )

        PreviewTorlenorTheme3ColorRow(
            background = colors.secondary,
            onBackground = colors.onSecondary,
            text = "secondary ${colors.secondary.toHexCodeWithAlpha()}",
            onText = "on ${colors.onSecondary.toHexCodeWithAlpha()}"
        )

        PreviewTorlenorTheme3ColorRow(
            background = colors.secondaryContainer,
            onBackground = colors.onSecondaryContainer,
            text = "secondary container ${colors.secondaryContainer.toHexCodeWithAlpha()}",
            onText = "on ${colors.onSecondaryContainer.toHexCodeWithAlpha()}"
        )

        PreviewTorlenorTheme3ColorRow(
            background = colors.tertiary,
            onBackground = colors.onTertiary,
            text = "tertiary ${colors.tertiary.toHexCodeWithAlpha()}",
            onText = "on ${colors.onTertiary.toHexCodeWithAlpha()}"
        )

        PreviewTorlenorTheme3ColorRow(
            background = colors.tertiaryContainer,
            onBackground = colors.onTertiaryContainer,
            text = "tertiary container ${colors.tertiaryContainer.toHexCodeWithAlpha()}",
            onText = "on ${colors.onTertiaryContainer.toHexCodeWithAlpha()}"
        )

        PreviewTorlenorTheme3ColorRow(
            background = colors.surface,
            onBackground = colors.onSurface,
            text = "surface ${colors.surface.toHexCodeWithAlpha()}",
            onText = "on ${colors.onSurface.toHexCodeWithAlpha()}"
        )

        PreviewTorlenorTheme3ColorRow(
            background = colors.surfaceVariant,
            onBackground = colors.onSurfaceVariant,
            text = "surface variant ${colors.surfaceVariant.toHexCodeWithAlpha()}",
            onText = "on ${colors.onSurfaceVariant.toHexCodeWithAlpha()}"
        )

        PreviewTorlenorTheme3ColorRow(
            background = colors.background,
            onBackground = colors.onBackground,
            text = "background ${colors.background.toHexCodeWithAlpha()}",
            onText = "on ${colors.onBackground.toHexCodeWithAlpha()}"
        )

        PreviewTorlenorTheme3ColorRow(
            background = colors.error,
            onBackground = colors.onError,
            text = "error ${colors.error.toHexCodeWithAlpha()}",
            onText = "on ${colors.onError.toHexCodeWithAlpha()}"
        )

        // Material 3 has no on-outline role, so the outline row borrows onPrimary for its text.
        // The label says "on primary" to make that pairing clear.
        PreviewTorlenorTheme3ColorRow(
            background = colors.outline,
            onBackground = colors.onPrimary,
            text = "outline ${colors.outline.toHexCodeWithAlpha()}",
            onText = "on primary ${colors.onPrimary.toHexCodeWithAlpha()}"
        )
    }
}

/**
 * Draws one swatch row: the role name and its hex code on the left, the on-color's hex code on the
 * right, both in the on-color.
 */
@Composable
fun PreviewTorlenorTheme3ColorRow(
    background: Color,
    onBackground: Color,
    text: String,
    onText: String
) {
    // Padding comes before background, so the 5dp margin stays uncolored and separates the rows.
    // With a 50dp height, the colored band is 40dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(5.dp)
            .background(background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // CenterVertically overrides the Row's Top alignment for this child, keeping the label
        // centred in the band.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(5.dp),
            text = text,
            color = onBackground
        )

        // The weighted Spacer takes all remaining width, which pushes the second label to the
        // right edge.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(5.dp),
            text = onText,
            color = onBackground
        )
    }
}

/**
 * Extension on the MaterialTheme object, so callers write MaterialTheme.shapeScheme next to
 * colorScheme. It has to be read from a composable, and reading current makes the caller recompose
 * when a provided LocalShape value changes. ReadOnlyComposable fits because the getter only reads
 * a composition local.
 */
val MaterialTheme.shapeScheme: Shapes
    @Composable
    @ReadOnlyComposable
    get() = LocalShape.current

/**
 * Converts the color code to pattern:
 * #Alpha Red Green Blue
 */
fun Color.toHexCodeWithAlpha(): String {
    // Each float channel in 0..1 is scaled by 255 and truncated by toInt, then printed as two hex
    // digits in ARGB order, the same order as Android's 0xAARRGGBB literals. For example, opaque
    // white becomes #FFFFFFFF. A channel of 0.5 gives 127.5, which truncates to 127, or 7F.
    // uppercase is applied after formatting because %02x emits lowercase digits.
    return String.format(
        "#%02x%02x%02x%02x",
        (alpha * 255).toInt(), (red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt()
    ).uppercase()
}
