/*
 * Renders a swatch sheet of the icon colour tokens from NestTheme.colors for the Compose preview
 * tool, once under a day uiMode and once under a night uiMode. Both previews call the same private
 * composable inside NestApp, so the two sheets differ only in the uiMode passed to @Preview. That
 * composable stacks a header and one row per token in a full-width Column. Each row gets the
 * colour value, its name as a literal string and a transparent background.
 */
package se.torlenor.android.common_compose.nest.preview

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import se.torlenor.android.common_compose.nest.NestApp
import se.torlenor.android.common_compose.nest.NestTheme

/**
 * The Column below does not scroll, so the 1300 dp height limits how much of the list this preview
 * can show. Adding rows may need a larger height.
 */
@Preview(
    uiMode = UI_MODE_NIGHT_NO,
    heightDp = 1300,
)
@Composable
fun NestIconLightColorPreview() {
    // NestIconColor reads NestTheme.colors, so it is called inside NestApp's content rather than
    // on its own.
    NestApp {
        NestIconColor()
    }
}

/**
 * Same as the light preview except for UI_MODE_NIGHT_YES. Any token that looks the same in both
 * previews does not change with the night setting.
 */
@Preview(
    uiMode = UI_MODE_NIGHT_YES,
    heightDp = 1300,
)
@Composable
fun NestIconDarkColorPreview() {
    // NestApp wraps this content just as in the light preview, so that NestTheme.colors is read
    // inside it.
    NestApp {
        NestIconColor()
    }
}

/**
 * Private, so only the two previews above use it. The order of calls here is the order the rows
 * appear from top to bottom.
 */
@Composable
private fun NestIconColor() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Only one header is drawn, so all 25 rows below fall under this single label.
        ColorsHeader(header = "Icon")
        // Each name string is typed by hand. Renaming a token in NestTheme.colors does not update
        // the label, so the label and the property must be kept in step.
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconPrimary,
            name = "colorIconPrimary",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconSecondary,
            name = "colorIconSecondary",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconTertiary,
            name = "colorIconTertiary",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconHighlighted,
            name = "colorIconHighlighted",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconInfo,
            name = "colorIconInfo",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconSuccess,
            name = "colorIconSuccess",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconDanger,
            name = "colorIconDanger",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconWarning,
            name = "colorIconWarning",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconLinkEnabled,
            name = "colorIconLinkEnabled",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconLinkVisited,
            name = "colorIconLinkVisited",
            backgroundTransparent = true,
        )

        // The blank lines only group the rows in the source. On screen, this group of action and
        // selected tokens follows the link tokens with no gap.
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconActionPrimary,
            name = "colorIconActionPrimary",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconActionSecondary,
            name = "colorIconActionSecondary",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconSelected,
            name = "colorIconSelected",
            backgroundTransparent = true,
        )

        // Nine property-type icon tokens follow, one row each, in the same form as the rows above.
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconPropertyHomestead,
            name = "colorIconPropertyHomestead",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconPropertyAllhousingforms,
            name = "colorIconPropertyAllhousingforms",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconPropertyApartment,
            name = "colorIconPropertyApartment",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconPropertyHouse,
            name = "colorIconPropertyHouse",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconPropertyNewconstruction,
            name = "colorIconPropertyNewconstruction",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconPropertyPlot,
            name = "colorIconPropertyPlot",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconPropertyRowhouse,
            name = "colorIconPropertyRowhouse",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconPropertyVacationhome,
            name = "colorIconPropertyVacationhome",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconPropertyOther,
            name = "colorIconPropertyOther",
            backgroundTransparent = true,
        )

        // The last three rows cover the remaining status and product icon tokens.
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconOnlineviewingongoing,
            name = "colorIconOnlineviewingongoing",
            backgroundTransparent = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconOngoingverifiedbidding,
            name = "colorIconOngoingverifiedbidding",
            backgroundTransparent = true,
        )
        // Last row of the sheet. A new icon token in NestTheme.colors appears in these previews
        // only once a row is added here by hand.
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorIconProductToplisting,
            name = "colorIconProductToplisting",
            backgroundTransparent = true,
        )
    }
}
