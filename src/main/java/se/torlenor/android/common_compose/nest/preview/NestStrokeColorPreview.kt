/*
 * Renders a catalog of the Nest theme's stroke colors for previews. Two preview functions differ
 * only in their night-mode setting, and each wraps the same private NestStrokeColor column in
 * NestApp. That column reads each stroke color from NestTheme.colors at composition time. It
 * passes each color, labelled with its property name, to PreviewNestThemeColorRow, giving one row
 * per color under a single "Stroke" header.
 */
package se.torlenor.android.common_compose.nest.preview

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.common_compose.nest.NestApp
import se.torlenor.android.common_compose.nest.NestTheme

/*
 * Preview
 */

@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO, heightDp = 1200)
fun NestStrokeLightColorPreview() = NestApp {
    // NestStrokeColor is called inside the NestApp lambda, so its NestTheme.colors reads happen
    // within that wrapper's content rather than outside it.
    NestStrokeColor()
}

/**
 * Same content as the light preview with only uiMode changed, so any visual difference between the
 * two comes from what NestTheme.colors returns under night mode.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, heightDp = 1200)
fun NestStrokeDarkColorPreview() = NestApp {
    // Shares the private column with the light preview, so adding or removing a row there updates
    // both previews at once.
    NestStrokeColor()
}

/*
 * Components
 */

@Composable
private fun NestStrokeColor() {
    // The background is a fixed, fully opaque color literal rather than a theme color, so it gives
    // the same backdrop in the light and dark previews for comparing strokes. The column has no
    // scroll modifier, so the heightDp of 1200 set on both previews limits how many rows are
    // visible. Adding rows may need a larger height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(0xFFDDD2C3)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header and rows stack top to bottom in source order, start-aligned, because of
        // Arrangement.Top and Alignment.Start.
        ColorsHeader(text = "Stroke")
        // Each row pairs a color with its property name written as a plain string. Nothing ties
        // the two together, so renaming a property in NestTheme.colors means updating its label by
        // hand.
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeHighlighted,
            name = "colorStrokeHighlighted",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeInfo,
            name = "colorStrokeInfo",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeSuccess,
            name = "colorStrokeSuccess",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeDanger,
            name = "colorStrokeDanger",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeWarning,
            name = "colorStrokeWarning",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeFocus,
            name = "colorStrokeFocus",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeSelected,
            name = "colorStrokeSelected",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeNewconstructionproject,
            name = "colorStrokeNewconstructionproject",
            isStroke = true,
        )
        // The transparent stroke is listed the same way as the others, with isStroke set to true.
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeTransparent,
            name = "colorStrokeTransparent",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeNeutralDefault,
            name = "colorStrokeNeutralDefault",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeNeutralLighttransparent,
            name = "colorStrokeNeutralLighttransparent",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeActionPrimaryEnabled,
            name = "colorStrokeActionPrimaryEnabled",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeActionPrimaryPressed,
            name = "colorStrokeActionPrimaryPressed",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeActionPrimaryFocus,
            name = "colorStrokeActionPrimaryFocus",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeActionSecondary,
            name = "colorStrokeActionSecondary",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeActionTertiaryEnabled,
            name = "colorStrokeActionTertiaryEnabled",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeActionNeutralEnabled,
            name = "colorStrokeActionNeutralEnabled",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeActionNeutralPressed,
            name = "colorStrokeActionNeutralPressed",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeActionDestructiveEnabled,
            name = "colorStrokeActionDestructiveEnabled",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeActionDestructivePressed,
            name = "colorStrokeActionDestructivePressed",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeActionDestructiveFocus,
            name = "colorStrokeActionDestructiveFocus",
            isStroke = true,
        )
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeFormEnabled,
            name = "colorStrokeFormEnabled",
            isStroke = true,
        )
        // This is the last row. New stroke colors go after it with isStroke = true, matching every
        // other row in this column.
        PreviewNestThemeColorRow(
            color = NestTheme.colors.colorStrokeFormFocus,
            name = "colorStrokeFormFocus",
            isStroke = true,
        )
    }
}
