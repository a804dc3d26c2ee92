package se.torlenor.android.common_compose.components.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Where a tooltip goes: its [position] offset from the anchor, which side of the body the arrow
 * is on, and the x of the arrow tip in window pixels (the anchor's centre).
 */
data class TooltipPopupPosition(
    val position: IntOffset = IntOffset(0, 0),
    val alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    val arrowOffset: Float = 0f,
)

/**
 * Places the popup at [alignment] of the anchor moved by [offset], kept inside the window, and
 * reports through [positionUpdate] where the arrow tip ([arrowOffset], window x) falls inside the
 * popup's padded body.
 */
class TooltipAlignmentOffsetPositionProvider(
    private val alignment: Alignment,
    private val offset: IntOffset,
    private val arrowOffset: Float,
    private val horizontalPadding: Float,
    private val positionUpdate: (Float) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val anchorPoint = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val popupPoint = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        val x = (anchorBounds.left + anchorPoint.x - popupPoint.x + offset.x)
            .coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0))
        val y = anchorBounds.top + anchorPoint.y - popupPoint.y + offset.y
        positionUpdate(arrowOffset - x - horizontalPadding)
        return IntOffset(x, y)
    }
}
