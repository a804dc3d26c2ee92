package unnamed

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.awaitSelectionGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.text.selection.SelectionManager

/**
 * `SelectionFeatures.newSelectionGestures` is read on every call, so each returned modifier
 * follows the flag's value at that moment.
 */
internal fun SelectionManager.selectionGestureModifier(
    selectableId: Long,
    layoutCoordinatesProvider: () -> LayoutCoordinates?,
): Modifier = if (SelectionFeatures.newSelectionGestures) {
    SelectionGestureElement(
        selectionManager = this,
        selectableId = selectableId,
        layoutCoordinatesProvider = layoutCoordinatesProvider,
    )
} else {
    legacySelectionGestureModifier(this, selectableId, layoutCoordinatesProvider)
}

internal fun legacySelectionGestureModifier(
    selectionManager: SelectionManager,
    selectableId: Long,
    layoutCoordinatesProvider: () -> LayoutCoordinates?,
): Modifier {
    // Tracks position as a base point plus a running drag distance, and its updates are sent with
    // `fromTouch = true`.
    val dragListener =
        object : SelectionDragListener {
            private var basePosition = Offset.c()
            private var dragDistance = Offset.c()
            private var adjustment = SelectionAdjustment.Companion.h()

            override fun onStart(startPoint: Offset, selectionAdjustment: SelectionAdjustment) {
                adjustment = selectionAdjustment
                val layoutCoordinates = layoutCoordinatesProvider()
                // With null coordinates the start notification is skipped, but the drag distance
                // below may still be reset.
                if (layoutCoordinates != null) {
                    // A detached layout aborts the whole start, including that reset.
                    if (!layoutCoordinates.isAttached) return

                    selectionManager.notifySelectionUpdateStart(
                        layoutCoordinates = layoutCoordinates,
                        point = startPoint,
                        adjustment = adjustment,
                        isStartHandle = true,
                    )

                    basePosition = startPoint
                }

                if (SelectionUtils.hasSelection(selectionManager, selectableId)) {
                    dragDistance = Offset.c()
                }
            }

            override fun onDrag(delta: Offset) {
                val layoutCoordinates = layoutCoordinatesProvider() ?: return
                if (!layoutCoordinates.isAttached) return
                if (!SelectionUtils.hasSelection(selectionManager, selectableId)) return
                // Deltas add up until the manager accepts an update. For example, with base
                // (10,10), a rejected delta (3,0) followed by a delta (2,0) sends (15,10).
                dragDistance += delta
                val newPosition = basePosition + dragDistance
                if (
                    selectionManager.notifySelectionUpdate(
                        layoutCoordinates = layoutCoordinates,
                        newPosition = newPosition,
                        previousPosition = basePosition,
                        isStartHandle = false,
                        adjustment = adjustment,
                        fromTouch = true,
                    )
                ) {
                    // Once an update is accepted, the base moves to the new position and the
                    // distance is cleared, so later deltas are measured from here.
                    basePosition = newPosition
                    dragDistance = Offset.c()
                }
            }

            // Both stop and cancel end the update, but only while this selectable holds a
            // selection.
            override fun onStop() {
                if (!SelectionUtils.hasSelection(selectionManager, selectableId)) return

                selectionManager.notifySelectionUpdateEnd()
            }

            override fun onCancel() {
                if (!SelectionUtils.hasSelection(selectionManager, selectableId)) return

                selectionManager.notifySelectionUpdateEnd()
            }

            override fun onUp() {}

            override fun onDown(point: Offset) {}
        }

    // Tracks only the last accepted absolute position, and its updates are sent with `fromTouch =
    // false`.
    val dragHandler =
        object : TextSelectionDragHandler {
            private var lastPosition = Offset.c()

            override fun onStart(
                downPosition: Offset,
                adjustment: SelectionAdjustment,
                clickCount: Int,
            ): Boolean {
                val layoutCoordinates = layoutCoordinatesProvider() ?: return false
                if (!layoutCoordinates.isAttached) return false

                selectionManager.notifySelectionUpdateStart(
                    layoutCoordinates = layoutCoordinates,
                    point = downPosition,
                    adjustment = adjustment,
                    isStartHandle = false,
                )

                lastPosition = downPosition

                // The start notification is sent regardless of the result. The return value tells
                // whether this selectable now holds a selection.
                return SelectionUtils.hasSelection(selectionManager, selectableId)
            }

            override fun onDrag(
                dragPosition: Offset,
                adjustment: SelectionAdjustment,
            ): Boolean {
                // Unlike `onStart`, null coordinates still return true and keep the drag going.
                // Only a detached layout or the lack of a selection returns false.
                val layoutCoordinates = layoutCoordinatesProvider()
                if (layoutCoordinates != null) {
                    if (!layoutCoordinates.isAttached) return false
                    if (!SelectionUtils.hasSelection(selectionManager, selectableId)) return false
                    val changed =
                        selectionManager.notifySelectionUpdate(
                            layoutCoordinates = layoutCoordinates,
                            newPosition = dragPosition,
                            previousPosition = lastPosition,
                            isStartHandle = false,
                            adjustment = adjustment,
                            fromTouch = false,
                        )
                    // `lastPosition` moves only when the manager reports a change, so a rejected
                    // step is retried from the same previous point.
                    if (changed) {
                        lastPosition = dragPosition
                    }
                }
                return true
            }

            // Moves the selection end to `downPosition` with a fixed adjustment instead of one
            // supplied by the caller, measured from the last accepted position.
            override fun onExtend(downPosition: Offset): Boolean {
                val layoutCoordinates = layoutCoordinatesProvider() ?: return false
                if (!layoutCoordinates.isAttached) return false

                val anyConsumed =
                    selectionManager.notifySelectionUpdate(
                        layoutCoordinates = layoutCoordinates,
                        newPosition = downPosition,
                        previousPosition = lastPosition,
                        isStartHandle = false,
                        adjustment = SelectionAdjustment.Companion.h(),
                        fromTouch = false,
                    )

                if (anyConsumed) {
                    lastPosition = downPosition
                }

                return SelectionUtils.hasSelection(selectionManager, selectableId)
            }

            // Works like `onDrag`, but uses the same fixed adjustment as `onExtend`.
            override fun onExtendDrag(dragPosition: Offset): Boolean {
                val layoutCoordinates = layoutCoordinatesProvider()
                if (layoutCoordinates != null) {
                    if (!layoutCoordinates.isAttached) return false

                    if (!SelectionUtils.hasSelection(selectionManager, selectableId)) return false

                    val changed =
                        selectionManager.notifySelectionUpdate(
                            layoutCoordinates = layoutCoordinates,
                            newPosition = dragPosition,
                            previousPosition = lastPosition,
                            isStartHandle = false,
                            adjustment = SelectionAdjustment.Companion.h(),
                            fromTouch = false,
                        )

                    if (changed) {
                        lastPosition = dragPosition
                    }
                }

                return true
            }

            // Ends the update without checking for a selection, unlike the listener's `onStop`.
            override fun onDragDone() {
                selectionManager.notifySelectionUpdateEnd()
            }
        }

    // The gesture block runs `awaitSelectionGestures` with both objects, so `dragHandler` and
    // `dragListener` share no state except through `selectionManager`.
    return PointerInputModifiers.pointerInputWithKeys(
        Modifier,
        dragHandler,
        dragListener,
    ) { awaitSelectionGestures(dragHandler, dragListener) }
}
