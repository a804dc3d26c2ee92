/*
 * Adds two drawing extensions on TextFieldCoreModifierNode that pass their arguments, unchanged
 * and in the same order, to the default cursor drawer and the default selection-highlight drawer.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.drawDefaultCursor
import androidx.compose.foundation.text.input.internal.drawDefaultSelectionHighlight
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

/**
 * Draws nothing itself; all the work happens in drawDefaultCursor, which receives the same five
 * arguments.
 */
internal fun TextFieldCoreModifierNode.drawCursor(
    scope: DrawScope,
    brush: Brush,
    showCursor: Boolean,
    cursorAnimation: CursorAnimationState,
    textFieldSelectionState: TextFieldSelectionState
) {
    drawDefaultCursor(
        scope,
        brush,
        showCursor,
        cursorAnimation,
        textFieldSelectionState
    )
}

internal fun TextFieldCoreModifierNode.drawSelectionHighlight(
    scope: DrawScope,
    selection: TextRange,
    textLayoutResult: TextLayoutResult
) {
    // selection is a range of character offsets into the laid-out text that textLayoutResult
    // describes.
    drawDefaultSelectionHighlight(
        scope,
        selection,
        textLayoutResult
    )
}
