/*
 * Draws a triangular arrow on the top or bottom edge of a tooltip box, and works out where a
 * tooltip popup should sit next to its anchor. calculateTooltipPopupPosition measures the anchor
 * against the window's visible frame. It returns an offset, an alignment and the anchor's
 * horizontal center. ArrowLayout takes an alignment and an arrow x position and paints the arrow
 * behind its content in the theme's tooltip color.
 */
package se.torlenor.android.common_compose.components.tooltip

import android.graphics.Rect
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun ArrowLayout(
    modifier: Modifier = Modifier,
    alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    arrowWidth: Dp,
    arrowOffset: Float,
    content: @Composable () -> Unit
) {
    // The Dp width is turned into pixels with the current density because the draw lambda works in
    // pixels. It serves as both half the arrow's base and its height.
    val arrowWidthPx = with(LocalDensity.current) { arrowWidth.toPx() }

    val arrowColor = NestTheme.colors.background.tooltip

    val modifierWithArrow =
        modifier.drawBehind {
            // A zero or negative offset draws no arrow, leaving only the content.
            if (arrowOffset <= 0f) return@drawBehind

            val arrowPosTopCenter = alignment == TooltipAlignment.TopCenter

            val path =
                Path().apply {
                    // For TopCenter the tip sits above the top edge. For example, offset 100 and
                    // width 16px give a base from x 84 to 116 on y 0 and a tip at (100, -16),
                    // outside the box's own bounds.
                    if (arrowPosTopCenter) {
                        val startPointTop = Offset(arrowOffset, 0f)
                        moveTo(startPointTop.x, startPointTop.y)
                        lineTo(startPointTop.x - arrowWidthPx, startPointTop.y)
                        lineTo(startPointTop.x, startPointTop.y - arrowWidthPx)
                        lineTo(startPointTop.x + arrowWidthPx, startPointTop.y)
                        lineTo(startPointTop.x, startPointTop.y)
                    } else {
                        // Otherwise the arrow hangs below the bottom edge, with its tip at
                        // size.height + arrowWidthPx.
                        val startPointBottom = Offset(arrowOffset, size.height)
                        moveTo(startPointBottom.x, startPointBottom.y)
                        lineTo(startPointBottom.x + arrowWidthPx, startPointBottom.y)
                        lineTo(startPointBottom.x, startPointBottom.y + arrowWidthPx)
                        lineTo(startPointBottom.x - arrowWidthPx, startPointBottom.y)
                        lineTo(startPointBottom.x, startPointBottom.y)
                    }
                }

            drawPath(
                path = path,
                color = arrowColor
            )
            path.close()
        }

    Box(modifier = modifierWithArrow) {
        content()
    }
}

// Places the tooltip below the anchor when there is more room below it, otherwise above it.
fun calculateTooltipPopupPosition(
    view: View,
    coordinates: LayoutCoordinates?
): TooltipPopupPosition {
    if (coordinates == null) {
        return TooltipPopupPosition()
    }
    val visibleFrame = Rect()
    view.getWindowVisibleDisplayFrame(visibleFrame)
    val anchorBounds = coordinates.boundsInWindow()
    val anchorTop = anchorBounds.top
    val windowTop = visibleFrame.top
    val spaceBelow = visibleFrame.bottom - anchorBounds.bottom
    // This is the anchor's midpoint: right minus half the width. For example, left 100 and right
    // 300 give 200.
    val anchorCenterX = anchorBounds.right - (anchorBounds.right - anchorBounds.left) / 2
    // Horizontal distance of the anchor center from the visible frame's center. With a frame 1080
    // wide starting at 0, this is 200 - 540 = -340.
    val offsetX = anchorCenterX - visibleFrame.centerX()
    val spaceAbove = anchorTop - windowTop
    val anchorHeight = coordinates.size.height
    // Shifts by the anchor's own height, downward when there is more room below and upward
    // otherwise. Equal room counts as above.
    val offset = IntOffset(offsetX.toInt(), if (spaceAbove < spaceBelow) anchorHeight else -anchorHeight)
    val alignment = if (spaceAbove < spaceBelow) TooltipAlignment.TopCenter else TooltipAlignment.BottomCenter
    return TooltipPopupPosition(offset, alignment, anchorCenterX)
}
