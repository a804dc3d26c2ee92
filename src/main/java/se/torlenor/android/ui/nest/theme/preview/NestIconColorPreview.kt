/*
 * Renders the icon colors of NestTheme.colors.icon as a vertical list of swatches for the IDE
 * preview. NestIconColorPreview is the annotated entry point and wraps NestIconColor in NestApp.
 * NestIconColor then reads each color from NestTheme.colors while composing inside that wrapper.
 * Each swatch is one PreviewNestThemeColorRow call that gets the color, a display label and true,
 * all under a single ColorsHeader titled "Icon". Rows appear top to bottom in the order they are
 * called.
 */
package se.torlenor.android.ui.nest.theme.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.NestApp

/**
 * NestIconColor is composed inside NestApp's content lambda, so the NestTheme.colors reads below
 * happen within whatever composition context NestApp sets up rather than outside any wrapper.
 */
@NestThemePreview
@Composable
fun NestIconColorPreview() {
    NestApp {
        NestIconColor()
    }
}

/**
 * It takes no parameters and is public, so any caller that supplies the theme can compose it. All
 * of its content comes from NestTheme.colors at composition time.
 */
@Composable
fun NestIconColor() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The header comes first because Column stacks its children in call order.
        ColorsHeader(title = "Icon")
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconPrimary, "colorIconPrimary", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.primary, "colorIconPrimary", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.secondary, "colorIconSecondary", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.tertiary, "colorIconTertiary", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconHighlighted, "colorIconHighlighted", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconDisabled, "colorIconDisabled", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconInfo, "colorIconInfo", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconSuccess, "colorIconSuccess", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconDanger, "colorIconDanger", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconWarning, "colorIconWarning", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconInlineEnabled, "colorIconInlineEnabled", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconInlineHover, "colorIconInlineHover", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconInlinePressed, "colorIconInlinePressed", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.iconInlineVisited, "colorIconInlineVisited", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.actionPrimary, "colorIconActionPrimary", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.actionSecondary, "colorIconActionSecondary", true)
        // The property-type colors follow. Their labels are the field name with a colorIcon prefix
        // and the first letter capitalised: propertyPlot becomes colorIconPropertyPlot.
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.propertyHomestead, "colorIconPropertyHomestead", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.propertyAllhousingforms, "colorIconPropertyAllhousingforms", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.propertyApartment, "colorIconPropertyApartment", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.propertyHouse, "colorIconPropertyHouse", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.propertyNewconstruction, "colorIconPropertyNewconstruction", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.propertyPlot, "colorIconPropertyPlot", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.propertyRowhouse, "colorIconPropertyRowhouse", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.propertyVacationhome, "colorIconPropertyVacationhome", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.propertyOther, "colorIconPropertyOther", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.ongoingverifiedbidding, "colorIconOngoingverifiedbidding", true)
        PreviewNestThemeColorRow(color = NestTheme.colors.icon.productToplisting, "colorIconProductToplisting", true)
    }
}
