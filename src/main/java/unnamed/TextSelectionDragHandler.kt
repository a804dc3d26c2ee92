package unnamed

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset

/**
 * One drag starts with onStart or onExtend, continues with onDrag or onExtendDrag, and ends with
 * onDragDone.
 */
internal interface TextSelectionDragHandler {
    /** If you start dragging from this point, what do you mean? */
    fun onStart(
        downPosition: Offset,
        adjustment: SelectionAdjustment,
        clickCount: Int
    ): Boolean

    /** If you're extending the end of a selection (or the trigger handle), what do you mean? */
    fun onExtend(
        downPosition: Offset
    ): Boolean

    /** Now that you know that you are dragging, begin extending the end of selection */
    fun onExtendDrag(
        dragPosition: Offset
    ): Boolean

    /** If you're dragging at this point, what do you mean? */
    fun onDrag(
        dragPosition: Offset,
        adjustment: SelectionAdjustment
    ): Boolean

    /** Done (drag-selecting, handle-dragging, etc.), tidy up. */
    fun onDragDone()
}
