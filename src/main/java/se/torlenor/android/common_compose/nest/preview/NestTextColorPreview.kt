/*
 * Shows a swatch list of the Nest theme's text colors in Android Studio previews, once in light
 * mode and once in dark mode. Both preview functions wrap the same private composable in NestApp
 * and differ only in the night-mode flag. That composable reads each color from NestTheme.colors
 * and pairs it with its property name as a label.
 */
package se.torlenor.android.common_compose.nest.preview

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.common_compose.nest.NestApp
import se.torlenor.android.common_compose.nest.NestTheme

/**
 * The 1400 dp height gives one tall canvas for the header and all 23 rows; adding more rows may
 * need a larger value.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    heightDp = 1400,
)
@Composable
internal fun NestTextLightColorPreview() {
    NestApp {
        NestTextColor()
    }
}

/**
 * This matches the light preview except for UI_MODE_NIGHT_YES, so the same rows render under the
 * night configuration; keep its heightDp in step with the light one.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    heightDp = 1400,
)
@Composable
internal fun NestTextDarkColorPreview() {
    NestApp {
        NestTextColor()
    }
}

/**
 * Private, so only the two previews above use it; every color is read from NestTheme.colors inside
 * NestApp's content, so the wrapper decides which palette appears.
 */
@Composable
private fun NestTextColor() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        ColorsHeader(title = "Text")
        // Each scope string is typed by hand to match the property name, and renaming a color
        // property does not update it, so edit both together.
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextHeadingPrimary, scope = "colorTextHeadingPrimary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextHeadingSecondary, scope = "colorTextHeadingSecondary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextHeadingTertiary, scope = "colorTextHeadingTertiary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextTitlePrimary, scope = "colorTextTitlePrimary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextTitleSecondary, scope = "colorTextTitleSecondary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextBodyPrimary, scope = "colorTextBodyPrimary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextBodySecondary, scope = "colorTextBodySecondary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextBodyTertiary, scope = "colorTextBodyTertiary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextLinkEnabled, scope = "colorTextLinkEnabled")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextLinkVisited, scope = "colorTextLinkVisited")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextLabelPrimary, scope = "colorTextLabelPrimary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextLabelSecondary, scope = "colorTextLabelSecondary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextLabelHighlighted, scope = "colorTextLabelHighlighted")
        // The label keeps the property's exact spelling, lowercase "consistent" included, so the
        // swatch can be searched by name.
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextLabelHighlightedconsistent, scope = "colorTextLabelHighlightedconsistent")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextLabelTertiary, scope = "colorTextLabelTertiary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextLabelNotificationDefault, scope = "colorTextLabelNotificationDefault")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextActionPrimary, scope = "colorTextActionPrimary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextActionSecondary, scope = "colorTextActionSecondary")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextSelected, scope = "colorTextSelected")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextDanger, scope = "colorTextDanger")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextProductToplisting, scope = "colorTextProductToplisting")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextProductProductlabelEnabled, scope = "colorTextProductProductlabelEnabled")
        PreviewNestThemeColorRow(color = NestTheme.colors.colorTextProductProductlabelActivated, scope = "colorTextProductProductlabelActivated")
    }
}
