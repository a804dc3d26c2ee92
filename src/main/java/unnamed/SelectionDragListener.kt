/*
 * A callback set for a pointer-driven text selection drag, covering the down, start, drag, up,
 * stop and cancel events.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset

interface SelectionDragListener {
    fun onCancel()
    fun onUp()
    fun onStop()
    fun onStart(startPoint: Offset, selectionAdjustment: SelectionAdjustment)
    fun onDrag(delta: Offset)
    fun onDown(point: Offset)
}
