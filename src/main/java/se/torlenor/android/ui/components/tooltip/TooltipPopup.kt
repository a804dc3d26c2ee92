package se.torlenor.android.ui.components.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import se.torlenor.android.common_compose.components.tooltip.TooltipAlignmentOffsetPositionProvider
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Where a tooltip goes: its [offset] from the anchor, which side of the body the arrow is on, and
 * the x of the arrow tip in window pixels (the anchor's centre).
 */
data class TooltipPosition(
    val offset: IntOffset = IntOffset(0, 0),
    val alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    val arrowOffset: Float = 0f,
)

/**
 * The tooltip's popup: [content] on the tooltip background with an arrow pointing at the anchor,
 * moved by the arrow's height away from it. A tap outside calls [onItemClick].
 */
@Composable
fun TooltipPopup(
    position: TooltipPosition,
    onItemClick: () -> Unit,
    focusable: Boolean = true,
    arrowSize: Dp = NestTheme.size.spaceMedium,
    horizontalPadding: Dp = NestTheme.size.spaceMedium,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val arrowSizePx = with(density) { arrowSize.roundToPx() }
    val horizontalPaddingPx = with(density) { horizontalPadding.toPx() }
    var arrowOffset by remember { mutableFloatStateOf(position.arrowOffset) }
    val alignment = if (position.alignment == TooltipAlignment.TopCenter) Alignment.TopCenter else Alignment.BottomCenter
    val offset = if (position.alignment == TooltipAlignment.TopCenter) {
        position.offset.copy(y = position.offset.y + arrowSizePx)
    } else {
        position.offset.copy(y = position.offset.y - arrowSizePx)
    }
    Popup(
        popupPositionProvider = remember(alignment, offset, position.arrowOffset) {
            TooltipAlignmentOffsetPositionProvider(
                alignment = alignment,
                offset = offset,
                arrowOffset = position.arrowOffset,
                horizontalPadding = horizontalPaddingPx,
                positionUpdate = { arrowOffset = it },
            )
        },
        onDismissRequest = onItemClick,
        properties = PopupProperties(focusable = focusable),
    ) {
        ArrowLayout(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .background(NestTheme.colors.background.tooltip, MaterialTheme.shapes.extraSmall),
            alignment = position.alignment,
            arrowSize = arrowSize,
            arrowOffset = arrowOffset,
            content = content,
        )
    }
}
