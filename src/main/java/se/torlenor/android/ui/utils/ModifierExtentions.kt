/*
 * Provides Modifier extensions for dashed and per-edge borders, and for width and padding that
 * depend on the window's size class. The border and size-class modifiers go through composed so
 * each use site can read composition locals such as LocalDensity and the window size. Dp values
 * are turned into pixels once during composition and captured by the draw lambdas.
 */
package se.torlenor.android.ui.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme

fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    cornerRadius: Dp = 0.dp,
    dashWidth: Dp = 6.dp,
    dashGap: Dp = 6.dp,
) = composed {
    dashedBorderModifier(
        color,
        strokeWidth,
        cornerRadius,
        dashWidth,
        dashGap,
        this
    )
}

@Composable
private fun dashedBorderModifier(
    color: androidx.compose.ui.graphics.Color,
    strokeWidth: androidx.compose.ui.unit.Dp,
    cornerRadius: androidx.compose.ui.unit.Dp,
    dashWidth: androidx.compose.ui.unit.Dp,
    dashGap: androidx.compose.ui.unit.Dp,
    modifier: androidx.compose.ui.Modifier
) = with(LocalDensity.current) {
    // Conversion uses the current density, so 6.dp at density 3 becomes an 18px dash.
    val strokeWidthPx = strokeWidth.toPx()
    val cornerRadiusPx = cornerRadius.toPx()
    val dashWidthPx = dashWidth.toPx()
    val dashGapPx = dashGap.toPx()

    return@with modifier.then(
        Modifier.drawWithCache {
            onDrawBehind {
                // The stroke follows the rounded outline of the whole draw area. The two-entry
                // interval array repeats one dashWidth dash, then one dashGap gap, along it.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(cornerRadiusPx),
                    style = Stroke(
                        width = strokeWidthPx,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(dashWidthPx, dashGapPx),
                        )
                    )
                )
            }
        })
}

/**
 * Draws a straight border line only on the listed edges; an empty set draws nothing.
 */
fun Modifier.edgeBorder(
    width: Dp,
    color: Color,
    edges: Set<Edge>,
) = composed {
    edgeBorderModifier(
        edges,
        width,
        color,
        this
    )
}

@Composable
private fun edgeBorderModifier(
    edges: Set<Edge>,
    width: androidx.compose.ui.unit.Dp,
    color: androidx.compose.ui.graphics.Color,
    modifier: androidx.compose.ui.Modifier
) = with(LocalDensity.current) {
    val strokeWidth = width.toPx()

    return@with modifier.drawBehind {
        // Lines are offset inward by half the stroke so the whole stroke stays within the bounds.
        // A 4px stroke on the left edge is centred at x = 2 and covers 0 to 4.
        val borderSize = strokeWidth / 2
        // Inside the draw scope, width is the drawn area in pixels and shadows the Dp parameter.
        val width = this.size.width
        val height = this.size.height

        if (Edge.LEFT in edges) {
            drawLine(
                color,
                start = Offset(borderSize, 0f),
                end = Offset(borderSize, height),
                strokeWidth
            )
        }

        if (Edge.RIGHT in edges) {
            drawLine(
                color,
                start = Offset(width - borderSize, 0f),
                end = Offset(width - borderSize, height),
                strokeWidth
            )
        }

        // Horizontal and vertical lines run the full length, so where two selected edges meet,
        // their strokes overlap at the corner.
        if (Edge.TOP in edges) {
            drawLine(
                color,
                start = Offset(0f, borderSize),
                end = Offset(width, borderSize),
                strokeWidth
            )
        }

        if (Edge.BOTTOM in edges) {
            drawLine(
                color,
                start = Offset(0f, height - borderSize),
                end = Offset(width, height - borderSize),
                strokeWidth
            )
        }
    }
}

/**
 * From ExtraLarge upward in SizeClass ordering, the content fills 80% of the available width;
 * smaller classes fill all of it.
 */
@Composable
private fun fillMaxTorlenorContentWidthModifier(modifier: Modifier) = modifier.then(
    if (relativeScreenSize() >= SizeClass.ExtraLarge) modifier.fillMaxWidth(fraction = 0.8f)
    else modifier.fillMaxWidth()
)

fun Modifier.fillMaxTorlenorContentWidth() = composed {
    fillMaxTorlenorContentWidthModifier(this)
}

/**
 * Width is capped at 400dp when narrow and at 980dp otherwise, with a minimum of 0dp.
 */
fun Modifier.fillWidthOrContentMaxSize(narrow: Boolean = false) = if (narrow)
    widthIn(min = 0.dp, max = 400.dp) else widthIn(
    min = 0.dp,
    max = 980.dp
)

/**
 * Large windows get the theme's larger horizontal padding, and all others get the compact padding.
 */
@Composable
private fun multiScreenPaddingModifier(modifier: Modifier) = modifier.then(
    if (relativeScreenSize() >= SizeClass.ExtraLarge)
        modifier.padding(horizontal = NestTheme.size.largeScreenPadding)
    else modifier.padding(horizontal = NestTheme.size.compactScreenPadding)
)

fun Modifier.multiScreenPadding() = composed {
    multiScreenPaddingModifier(this)
}

/**
 * Unlike fillMaxTorlenorContentWidth, on ExtraLarge and up this adds horizontal padding instead of
 * filling the width.
 */
@Composable
private fun sectionWidthModifier(modifier: Modifier) = modifier.then(
    if (relativeScreenSize() >= SizeClass.ExtraLarge)
        modifier.padding(horizontal = NestTheme.size.largeScreenPadding)
    else modifier.fillMaxWidth()
)

fun Modifier.sectionWidth() = composed {
    sectionWidthModifier(this)
}
