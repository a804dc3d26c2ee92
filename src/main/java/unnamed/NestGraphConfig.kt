/*
 * Bundles the colors, text styles and size values a graph drawer reads into one immutable value.
 * Colors cover the line, its gradient, reference and gap lines, ticks, points, tooltip and
 * background. Float values set chart padding, stroke widths and dash patterns, tick and label
 * spacing, dot radii and shadows, and tooltip geometry. No parameter has a default, so callers
 * pass every value when building one.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * As a data class, two configs with equal values compare equal, and copy can derive a variant that
 * changes only a few fields while keeping the rest.
 */
data class NestGraphConfig(

    // ── Colors ────────────────────────────────────────────────────────────────

    val lineColor: Color,

    val gradientColor: Color,

    val referenceLineColor: Color,

    val pointFillColor: Color,

    val tickColor: Color,

    val gapLineColor: Color,

    val tooltipBgColor: Color,

    val chartBgColor: Color,

    // ── Text styles ───────────────────────────────────────────────────────────

    val labelStyle: TextStyle,

    val tooltipDateStyle: TextStyle,

    val tooltipValueStyle: TextStyle,

    // ── Layout — chart area padding ───────────────────────────────────────────

    val chartPaddingStart: Float,

    val chartPaddingEnd: Float,

    val chartPaddingBottom: Float,

    val chartPaddingTop: Float,

    val dataVerticalPadding: Float,

    // ── Layout — lines and ticks ──────────────────────────────────────────────

    val dataLineStrokeWidth: Float,

    val referenceLineStrokeWidth: Float,

    val referenceLineDashWidth: Float,

    val referenceLineDashGap: Float,

    val gapLineStrokeWidth: Float,

    val gapLineDashWidth: Float,

    val gapLineDashGap: Float,

    val tickLength: Float,

    val tickStrokeWidth: Float,

    val tickLabelGap: Float,

    // ── Layout — data point dots ──────────────────────────────────────────────

    val dotOuterRadius: Float,

    val dotInnerRadius: Float,

    val dotShadowBlurRadius: Float,

    val dotShadowOffsetY: Float,

    val selectionStrokeWidth: Float,

    // ── Layout — tooltip dimensions ───────────────────────────────────────────

    val tooltipPadding: Float,

    val tooltipTextSpacing: Float,

    val tooltipArrowWidth: Float,

    val tooltipArrowHeight: Float,

    val tooltipCornerRadius: Float,

    val tooltipPointGap: Float,

    val tooltipShadowBlurRadius: Float,

    val tooltipShadowOffsetY: Float,

    val tooltipDragLineStrokeWidth: Float,

    val tooltipDragLineDashWidth: Float,
)
