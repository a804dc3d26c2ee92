/*
 * Renders the stroke colors of NestTheme.colors.stroke as a vertical list of swatches for the IDE
 * preview. NestStrokeColorPreview wraps NestStrokeColor in NestApp, and NestStrokeColor reads each
 * color while composing inside it. Unlike the icon list, this Column paints a fixed backdrop
 * behind all rows, and every row passes showBg = true by name. Call order sets the on-screen
 * order: the header, then status strokes, neutral strokes, action strokes by variant and state,
 * and finally form strokes.
 */
package se.torlenor.android.ui.nest.theme.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.NestApp

/**
 * This is the same wrapper pattern as the icon preview: the theme reads happen inside NestApp's
 * content lambda.
 */
@NestThemePreview
@Composable
fun NestStrokeColorPreview() {
    NestApp {
        NestStrokeColor()
    }
}

@Composable
fun NestStrokeColor() {
    // Color(Long) takes 0xAARRGGBB, so the leading FF makes this backdrop fully opaque. The
    // backdrop is hardcoded rather than read from NestTheme, so it does not change with the theme.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color(0xFFDDD2C3))
    ) {
        ColorsHeader(title = "Stroke")
        // Every label is the field name with "color" prefixed and its first letter capitalised:
        // strokeFocus becomes colorStrokeFocus.
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeHighlighted, "colorStrokeHighlighted", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeInfo, "colorStrokeInfo", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeSuccess, "colorStrokeSuccess", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeDanger, "colorStrokeDanger", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeWarning, "colorStrokeWarning", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeFocus, "colorStrokeFocus", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeSelected, "colorStrokeSelected", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeNewconstructionproject, "colorStrokeNewconstructionproject", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeTransparent, "colorStrokeTransparent", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeDisabled, "colorStrokeDisabled", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeDangerfocus, "colorStrokeDangerfocus", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeNeutralDefault, "colorStrokeNeutralDefault", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeNeutralLighttransparent, "colorStrokeNeutralLighttransparent", showBg = true)
        // Action strokes are grouped by variant, with states listed as the theme names them.
        // Primary has enabled, hover, pressed and focus. Secondary appears once, and tertiary
        // lists hover before enabled.
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionPrimaryEnabled, "colorStrokeActionPrimaryEnabled", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionPrimaryHover, "colorStrokeActionPrimaryHover", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionPrimaryPressed, "colorStrokeActionPrimaryPressed", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionPrimaryFocus, "colorStrokeActionPrimaryFocus", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionSecondary, "colorStrokeActionSecondary", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionTertiaryHover, "colorStrokeActionTertiaryHover", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionTertiaryEnabled, "colorStrokeActionTertiaryEnabled", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionNeutralHover, "colorStrokeActionNeutralHover", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionDestructiveEnabled, "colorStrokeActionDestructiveEnabled", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionDestructiveHover, "colorStrokeActionDestructiveHover", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionDestructivePressed, "colorStrokeActionDestructivePressed", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeActionDestructiveFocus, "colorStrokeActionDestructiveFocus", showBg = true)
        // Form strokes close the list. The rows are written out one by one rather than generated
        // from NestTheme.colors.stroke, so a new stroke token shows up here only once a row is
        // added for it.
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeFormEnabled, "colorStrokeFormEnabled", showBg = true)
        PreviewNestThemeColorRow(color = NestTheme.colors.stroke.strokeFormFocus, "colorStrokeFormFocus", showBg = true)
    }
}
