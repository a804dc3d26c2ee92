/*
 * Builds a tall design-time gallery of the background colour tokens from NestTheme.colors, so
 * designers and developers can check every swatch by eye in Android Studio's preview pane. The
 * private composable lays out a header followed by one row per token, and the two public previews
 * compose it inside NestApp under the night and the light system setting. All token reads happen
 * inside that NestApp content, so both previews show the same list of names and differ only in the
 * values read under each night mode. The file keeps no state and is only used by tooling.
 */
package se.torlenor.android.common_compose.nest.preview

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.common_compose.nest.NestApp
import se.torlenor.android.common_compose.nest.NestTheme

/**
 * Private, so its only callers are the two previews below, and both compose it inside NestApp. The
 * token values it reads therefore depend on the night mode of the preview that hosts it.
 */
@Composable
private fun NestBackgroundColor() {

    // The column fills the width and stacks its rows from the top-left in call order. It has no
    // scroll modifier, so any row past the canvas height is cut off; the previews below set
    // heightDp to 2000 for this reason.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn once, above every swatch row.
        ColorsHeader(header = "Background")
        // Each row pairs a token value with a hand-written literal label, built as "color" plus
        // the property name with its first letter capitalised, so backgroundSuccessStrong is shown
        // as "colorBackgroundSuccessStrong". Renaming a property does not change its label, so the
        // two must be kept in step by hand. Every row in this file passes isBackground = true.
        PreviewNestThemeColorRow(NestTheme.colors.backgroundContainerBackground, "colorBackgroundContainerBackground", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundContainerForeground, "colorBackgroundContainerForeground", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundContainerHighlighted, "colorBackgroundContainerHighlighted", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundContainerBackdrop, "colorBackgroundContainerBackdrop", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundContainerLoading, "colorBackgroundContainerLoading", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundContainerTertiary, "colorBackgroundContainerTertiary", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundContainerQuarternary, "colorBackgroundContainerQuarternary", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundContainerNeutral, "colorBackgroundContainerNeutral", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundContainerNavigation, "colorBackgroundContainerNavigation", isBackground = true)
        // The status tokens come in strong and weak pairs, in the order success, info, danger,
        // warning. Keeping each pair on adjacent rows lets the two shades be compared directly.
        PreviewNestThemeColorRow(NestTheme.colors.backgroundSuccessStrong, "colorBackgroundSuccessStrong", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundSuccessWeak, "colorBackgroundSuccessWeak", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundInfoStrong, "colorBackgroundInfoStrong", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundInfoWeak, "colorBackgroundInfoWeak", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundDangerStrong, "colorBackgroundDangerStrong", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundDangerWeak, "colorBackgroundDangerWeak", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundWarningStrong, "colorBackgroundWarningStrong", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundWarningWeak, "colorBackgroundWarningWeak", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundPromoted, "colorBackgroundPromoted", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundShadow, "colorBackgroundShadow", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundTransparent, "colorBackgroundTransparent", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundNotification, "colorBackgroundNotification", isBackground = true)
        // The action tokens are listed by variant (primary, secondary, the elevated token,
        // tertiary, destructive), each followed by its states. Not every variant has every state.
        PreviewNestThemeColorRow(NestTheme.colors.backgroundActionPrimaryEnabled, "colorBackgroundActionPrimaryEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundActionPrimaryPressed, "colorBackgroundActionPrimaryPressed", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundActionSecondaryEnabled, "colorBackgroundActionSecondaryEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundActionSecondaryPressed, "colorBackgroundActionSecondaryPressed", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundActionSecondarySelected, "colorBackgroundActionSecondarySelected", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundActionSecondaryError, "colorBackgroundActionSecondaryError", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundActionElavated, "colorBackgroundActionElavated", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundActionTertiaryPressed, "colorBackgroundActionTertiaryPressed", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundActionDestructiveEnabled, "colorBackgroundActionDestructiveEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundActionDestructivePressed, "colorBackgroundActionDestructivePressed", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundFormEnabled, "colorBackgroundFormEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundFormPressed, "colorBackgroundFormPressed", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundFormSelected, "colorBackgroundFormSelected", isBackground = true)
        // The graph tokens run 1 to 6 in order, so a missing number shows up as a gap in the
        // sequence.
        PreviewNestThemeColorRow(NestTheme.colors.backgroundGraphGraph1, "colorBackgroundGraphGraph1", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundGraphGraph2, "colorBackgroundGraphGraph2", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundGraphGraph3, "colorBackgroundGraphGraph3", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundGraphGraph4, "colorBackgroundGraphGraph4", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundGraphGraph5, "colorBackgroundGraphGraph5", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundGraphGraph6, "colorBackgroundGraphGraph6", isBackground = true)
        // The product tokens close the list, so adding a row below this group makes the column
        // taller.
        PreviewNestThemeColorRow(NestTheme.colors.backgroundProductToplisting, "colorBackgroundProductToplisting", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundProductProductlabelEnabled, "colorBackgroundProductProductlabelEnabled", isBackground = true)
        PreviewNestThemeColorRow(NestTheme.colors.backgroundProductProductlabelActivated, "colorBackgroundProductProductlabelActivated", isBackground = true)
    }
}

/**
 * The night UI mode sets the system night setting that the content inside NestApp is rendered
 * under. heightDp is fixed at 2000
 * to give a tall canvas, so long content is not cut off at the default preview size.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES, heightDp = 2000)
@Composable
fun NestBackgroundDarkColorPreview() {
    // Wrapping the gallery in NestApp is what places the NestTheme.colors reads under the night
    // setting chosen by this preview's uiMode.
    NestApp {
        NestBackgroundColor()
    }
}

/**
 * This is the light counterpart of the dark preview above. UI_MODE_NIGHT_NO sets the light
 * system setting, and heightDp stays the same so the two previews line up when compared side by
 * side.
 */
@Preview(uiMode = UI_MODE_NIGHT_NO, heightDp = 2000)
@Composable
fun NestBackgroundLightColorPreview() {
    // The body is the same as in the dark preview, so any difference between the two renders comes
    // only from the uiMode value.
    NestApp {
        NestBackgroundColor()
    }
}
