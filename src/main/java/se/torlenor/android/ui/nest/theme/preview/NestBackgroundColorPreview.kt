/*
 * Builds a design-time catalogue of the background colour tokens in NestTheme.colors.background,
 * for viewing in the IDE preview pane. The preview entry point wraps the catalogue in NestApp, and
 * the catalogue lays out one header followed by a vertical run of rows. Each row gets a colour
 * value, a matching token label and isBackground = true. The rows are grouped by token family,
 * with blank lines between groups, and nothing here holds state or runs outside composition.
 */
package se.torlenor.android.ui.nest.theme.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.NestApp

/**
 * The tooling renders this function without arguments, so it must keep an empty parameter list for
 * the preview to appear.
 */
@Preview
@Composable
fun NestBackgroundColorPreview() {
    // NestBackgroundColor is called inside the NestApp content lambda rather than beside it, so it
    // composes within whatever NestApp sets up around its content.
    NestApp {
        NestBackgroundColor()
    }
}

/**
 * Kept internal and separate from the preview so other composables in this module can embed the
 * same catalogue under their own wrapper.
 */
@Composable
internal fun NestBackgroundColor() {
    // Children of the Column are stacked top to bottom in the order they are called, so the order
    // of the calls below is the order shown on screen. fillMaxWidth gives each row the full width
    // the parent allows.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The header is composed before any row so that the category label sits above the whole
        // list.
        ColorsHeader(category = "Background")

        // Every row passes the colour value and its token string as separate arguments, so the
        // label is not derived from the property. When a token is renamed or added, both the
        // property reference and the string must be changed together, or the row will show a name
        // that does not match the colour. This first group covers the container family, from the
        // Background variant through Onimage.
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundContainerBackground, token = "colorBackgroundContainerBackground", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundContainerForeground, token = "colorBackgroundContainerForeground", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundContainerHighlighted, token = "colorBackgroundContainerHighlighted", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundContainerBackdrop, token = "colorBackgroundContainerBackdrop", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundContainerLoading, token = "colorBackgroundContainerLoading", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundContainerTertiary, token = "colorBackgroundContainerTertiary", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundContainerQuaternary, token = "colorBackgroundContainerQuaternary", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundContainerNeutral, token = "colorBackgroundContainerNeutral", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundContainerNavigation, token = "colorBackgroundContainerNavigation", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundContainerOnimage, token = "colorBackgroundContainerOnimage", isBackground = true)

        // The status families (Success, Info, Danger, Warning) each take a Strong row followed by
        // a Weak row, so the two shades of one status sit next to each other.
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundSuccessStrong, token = "colorBackgroundSuccessStrong", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundSuccessWeak, token = "colorBackgroundSuccessWeak", isBackground = true)

        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundInfoStrong, token = "colorBackgroundInfoStrong", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundInfoWeak, token = "colorBackgroundInfoWeak", isBackground = true)

        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundDangerStrong, token = "colorBackgroundDangerStrong", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundDangerWeak, token = "colorBackgroundDangerWeak", isBackground = true)

        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundWarningStrong, token = "colorBackgroundWarningStrong", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundWarningWeak, token = "colorBackgroundWarningWeak", isBackground = true)

        // These six tokens do not share a family suffix, so they form a loose group of
        // single-purpose backgrounds placed between the status pairs and the overlay states.
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundPromoted, token = "colorBackgroundPromoted", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundShadow, token = "colorBackgroundShadow", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundTransparent, token = "colorBackgroundTransparent", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundBadge, token = "colorBackgroundBadge", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundConstantWhite, token = "colorBackgroundConstantWhite", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundNotification, token = "colorBackgroundNotification", isBackground = true)

        // The overlay rows follow the Enabled, Hover, Pressed order, and the action groups below
        // use the same order.
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundOverlayEnabled, token = "colorBackgroundOverlayEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundOverlayHover, token = "colorBackgroundOverlayHover", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundOverlayPressed, token = "colorBackgroundOverlayPressed", isBackground = true)

        // Primary and Secondary actions each take three interaction-state rows in the Enabled,
        // Hover, Pressed order.
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionPrimaryEnabled, token = "colorBackgroundActionPrimaryEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionPrimaryHover, token = "colorBackgroundActionPrimaryHover", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionPrimaryPressed, token = "colorBackgroundActionPrimaryPressed", isBackground = true)

        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionSecondaryEnabled, token = "colorBackgroundActionSecondaryEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionSecondaryHover, token = "colorBackgroundActionSecondaryHover", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionSecondaryPressed, token = "colorBackgroundActionSecondaryPressed", isBackground = true)

        // This group mixes single extra tokens with the Tertiary pair, which has no Enabled row,
        // and then the full three-state Destructive set. The token name
        // colorBackgroundActionElavated is written here exactly as the property is spelled, so
        // both must stay identical.
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionSecondaryError, token = "colorBackgroundActionSecondaryError", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionElavated, token = "colorBackgroundActionElavated", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionTertiaryHover, token = "colorBackgroundActionTertiaryHover", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionTertiaryPressed, token = "colorBackgroundActionTertiaryPressed", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionDestructiveEnabled, token = "colorBackgroundActionDestructiveEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionDestructiveHover, token = "colorBackgroundActionDestructiveHover", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundActionDestructivePressed, token = "colorBackgroundActionDestructivePressed", isBackground = true)

        // The form group extends the usual three states with a fourth row, Selected.
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundFormEnabled, token = "colorBackgroundFormEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundFormHover, token = "colorBackgroundFormHover", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundFormPressed, token = "colorBackgroundFormPressed", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundFormSelected, token = "colorBackgroundFormSelected", isBackground = true)

        // The selected group lists its states as Enabled, Active, Pressed, Hover, so unlike the
        // groups above, Hover comes last here.
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundSelectedEnabled, token = "colorBackgroundSelectedEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundSelectedActive, token = "colorBackgroundSelectedActive", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundSelectedPressed, token = "colorBackgroundSelectedPressed", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundSelectedHover, token = "colorBackgroundSelectedHover", isBackground = true)

        // The six graph tokens are numbered 1 to 6 and listed in ascending order. Any added graph
        // colour should be appended after Graph6 to keep that order.
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundGraphGraph1, token = "colorBackgroundGraphGraph1", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundGraphGraph2, token = "colorBackgroundGraphGraph2", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundGraphGraph3, token = "colorBackgroundGraphGraph3", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundGraphGraph4, token = "colorBackgroundGraphGraph4", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundGraphGraph5, token = "colorBackgroundGraphGraph5", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundGraphGraph6, token = "colorBackgroundGraphGraph6", isBackground = true)

        // The product group closes the list. Its last two rows share the Productlabel prefix and
        // differ only by the Enabled and Activated suffix.
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundProductToplisting, token = "colorBackgroundProductToplisting", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundProductProductlabelEnabled, token = "colorBackgroundProductProductlabelEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.background.colorBackgroundProductProductlabelActivated, token = "colorBackgroundProductProductlabelActivated", isBackground = true)

    }
}
