/*
 * Places a popup tooltip next to an anchor composable and draws its arrow.
 * calculateTooltipPopupPosition compares the free space above and below the anchor and returns an
 * offset, an arrow side and an arrow x position. ArrowLayout paints the triangle on the chosen
 * edge.
 */
package se.torlenor.android.ui.components.tooltip

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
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
    arrowSize: Dp,
    arrowOffset: Float,
    content: @Composable () -> Unit,
) {
    // The size is converted to pixels once, so the draw lambda works in the same units as the
    // pixel offset it receives.
    val arrowSizePx = with(LocalDensity.current) { arrowSize.toPx() }
    val color = NestTheme.colors.background.tooltip

    fun DrawScope.drawArrow(alignment: TooltipAlignment, offset: Float) {
        // A zero or negative x skips drawing the arrow.
        if (offset <= 0) return

        val path = Path()

        // For example, arrowSizePx 10 and offset 100 give the points (90,0), (100,-10) and
        // (110,0). This is a triangle pointing up above the top edge, outside the box's bounds.
        if (alignment == TooltipAlignment.TopCenter) {
            path.moveTo(x = offset, y = 0f)
            path.lineTo(x = offset - arrowSizePx, y = 0f)
            path.lineTo(x = offset, y = -arrowSizePx)
            path.lineTo(x = offset + arrowSizePx, y = 0f)
            path.lineTo(x = offset, y = 0f)
        } else {
            path.moveTo(x = offset, y = size.height)
            path.lineTo(x = offset + arrowSizePx, y = size.height)
            path.lineTo(x = offset, y = size.height + arrowSizePx)
            path.lineTo(x = offset - arrowSizePx, y = size.height)
            path.lineTo(x = offset, y = size.height)
        }
        drawPath(path, color)
        path.close()
    }

    Box(modifier = modifier.drawBehind { drawArrow(alignment, arrowOffset) }, contentAlignment = Alignment.Center) {
        content()
    }
}

fun calculateTooltipPopupPosition(view: View, coordinates: LayoutCoordinates?): TooltipPosition {
    // Until layout coordinates exist, a default TooltipPosition is returned.
    if (coordinates == null) return TooltipPosition()
    val screenRect = android.graphics.Rect()
        .also(view::getWindowVisibleDisplayFrame)
    val composeRect = coordinates.boundsInWindow()
    val topSpace = composeRect.top - screenRect.top
    val bottomSpace = screenRect.bottom - composeRect.bottom
    val composeCenterX = composeRect.right - ((composeRect.right - composeRect.left) / 2)
    // For example, an anchor spanning 200..400 in a frame centred at 540 gives -240. The toInt
    // call below truncates this value toward zero.
    val arrowXAxisOffset = composeCenterX - screenRect.centerX()
    // For example, a visible frame of 0..2000 and an anchor of 300..400 give topSpace 300 and
    // bottomSpace 1600. The popup then moves down by the anchor's height, with the arrow on its
    // top edge. Equal space puts the popup above.
    val arrowAlignment = if (topSpace < bottomSpace) TooltipAlignment.TopCenter else TooltipAlignment.BottomCenter
    val popupOffsetY = if (topSpace < bottomSpace) coordinates.size.height else -coordinates.size.height
    val popupOffsetX = arrowXAxisOffset
    val popupOffset = IntOffset(popupOffsetX.toInt(), popupOffsetY)
    // This equals composeCenterX, the anchor's centre x in window coordinates.
    val arrowOffset = composeRect.right - ((composeRect.right - composeRect.left) / 2)
    return TooltipPosition(popupOffset, arrowAlignment, arrowOffset)
}
