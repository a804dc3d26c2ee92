/*
 * Shows tooltip content in a Popup anchored to a given position, with an arrow that points back at
 * it. Dp sizes are converted to pixels, and the popup offset is shifted by the arrow size
 * depending on the alignment. A position provider then places the popup and reports the arrow's
 * horizontal offset through a callback into remembered state, which ArrowLayout reads to draw the
 * arrow.
 */
package se.torlenor.android.common_compose.components.tooltip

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import se.torlenor.android.ui.nest.theme.NestTheme

import kotlin.math.roundToInt

@Composable
fun TooltipPopup(
    position: TooltipPopupPosition,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    backgroundColor: Color = NestTheme.colors.background.tooltip,
    arrowSize: Dp = NestTheme.size.spacing8,
    horizontalPadding: Dp = NestTheme.size.spacing8,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val horizontalPaddingPx = with(density) { horizontalPadding.toPx() }

    // Arrow offset, reported back by the position provider
    var arrowOffset by remember { mutableFloatStateOf(position.arrowOffset) }

    // Rounded because IntOffset needs whole pixels; for example, 8dp at density 2.625 gives 21px.
    val arrowSizePx = with(density) { arrowSize.toPx() }.roundToInt()

    val alignment: Alignment
    val offset: IntOffset

    val calculatedAlignment = position.alignment
    when (calculatedAlignment) {
        TooltipAlignment.TopCenter -> {
            alignment = Alignment.TopCenter
            // Pushes the anchor y down by the arrow height, so y=100 with a 21px arrow becomes
            // 121.
            offset = position.position.copy(y = arrowSizePx + position.position.y)
        }
        TooltipAlignment.BottomCenter -> {
            alignment = Alignment.BottomCenter
            // Mirrors the top case: y=100 with a 21px arrow becomes 79.
            offset = position.position.copy(y = position.position.y - arrowSizePx)
        }
        else -> {
            // Any other alignment falls back to TopCenter with no arrow shift.
            alignment = Alignment.TopCenter
            offset = position.position
        }
    }

    Popup(
        popupPositionProvider = remember(alignment, offset) {
            TooltipAlignmentOffsetPositionProvider(
                alignment = alignment,
                offset = offset,
                arrowOffset = position.arrowOffset,
                horizontalPadding = horizontalPaddingPx,
                positionUpdate = { arrowOffset = it }
            )
        },
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(dismissOnBackPress = false)
    ) {
        // Padding comes before background, so the drawn tooltip is inset by horizontalPadding on
        // each side, the same value passed in pixels to the provider.
        ArrowLayout(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .background(backgroundColor, shape),
            alignment = position.alignment,
            arrowWidth = arrowSize,
            arrowOffset = arrowOffset,
            content = {
                content()
            }
        )
    }

}
