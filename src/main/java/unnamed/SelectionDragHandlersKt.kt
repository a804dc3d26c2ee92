/*
 * Builds two listeners that turn touch or mouse gestures into SelectionManager calls:
 * notifySelectionUpdateStart on start, notifySelectionUpdate while moving, and
 * notifySelectionUpdateEnd when done. Each listener reads the layoutCoordinates lambda on start,
 * drag and extend events, and skips the update while the layout is null or detached. lastPosition
 * holds the last position the manager consumed and advances only when notifySelectionUpdate
 * returns true. The touch onDrag builds on the lastPosition and rootPosition that onStart sets;
 * onStop and onCancel reset both to Unspecified.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.text.selection.SelectionManager

/**
 * Creates the touch listener. It tracks the pointer as a start point plus accumulated drag deltas,
 * corrected for any movement of the layout within the root.
 */
internal fun createTouchDragHandler(
    manager: SelectionManager,
    selectableId: () -> Long,
    layoutCoordinates: () -> LayoutCoordinates?
) = object : SelectionDragListener {
    // the position (post offset shift) of the beginning of the selection.
    var lastPosition = Offset.Unspecified

    // the position of the beginning of the selection on the root layout axis
    var rootPosition = Offset.Unspecified

    // the accumulated movement of the drag
    var dragPosition: Offset = Offset.Zero

    // Saved in onStart and reused for every onDrag update of the same gesture.
    private var adjustment: SelectionAdjustment = SelectionAdjustment.None

    private fun currentSelectableId() = selectableId()

    override fun onStart(startPoint: Offset, selectionAdjustment: SelectionAdjustment) {
        adjustment = selectionAdjustment
        // Find the start position of the handle.
        layoutCoordinates()?.let {
            // This return leaves onStart entirely, so a detached layout also skips the
            // dragPosition reset below.
            if (!it.isAttached) return
            manager.notifySelectionUpdateStart(
                layoutCoordinates = it,
                point = startPoint,
                adjustment = adjustment,
                isStartHandle = true
            )
            lastPosition = startPoint
            // Records where the layout's origin sits in the root, so that onDrag can detect later
            // shifts of the layout.
            rootPosition = it.localToRoot(Offset.Zero)
        }
        // This reset still runs when layoutCoordinates returns null, as long as the selectable is
        // in a selection container.
        if (manager.hasSelectionContainer(currentSelectableId())) {
            dragPosition = Offset.Zero
        }
    }

    override fun onDrag(delta: Offset) {
        layoutCoordinates()?.let {
            // Checks if the layout has been placed before notifying drag.
            if (it.isAttached &&
                manager.hasSelectionContainer(currentSelectableId())
            ) {
                // Deltas accumulate here and reach lastPosition only after the manager consumes an
                // update.
                dragPosition += delta
                // Recalculates selection end position when offset of the root layout is
                // changed.
                val currentRootPosition = it.localToRoot(Offset.Zero)
                val rootDiffOffset = currentRootPosition - rootPosition
                // Subtracting the root shift takes layout movement out of the drag. For example,
                // lastPosition (100,50), dragPosition (20,0) and a layout moved by (5,0) in the
                // root give (115,50).
                val position = lastPosition + dragPosition - rootDiffOffset

                val consumed = manager.notifySelectionUpdate(
                    layoutCoordinates = it,
                    previousPosition = lastPosition,
                    newPosition = position,
                    isStartHandle = false,
                    adjustment = adjustment,
                    isInTouchMode = true
                )
                // When the update is not consumed, dragPosition and rootPosition are kept, so the
                // next delta is added to the unconsumed total.
                if (consumed) {
                    lastPosition = position
                    rootPosition = it.localToRoot(Offset.Zero)
                    dragPosition = Offset.Zero
                }
            }
        }
    }

    // onStop and onCancel behave the same way: they end the update only for a selectable in a
    // container, then clear both anchors.
    override fun onStop() {
        if (manager.hasSelectionContainer(currentSelectableId())) {
            manager.notifySelectionUpdateEnd()
        }
        lastPosition = Offset.Unspecified
        rootPosition = Offset.Unspecified
    }

    override fun onCancel() {
        if (manager.hasSelectionContainer(currentSelectableId())) {
            manager.notifySelectionUpdateEnd()
        }
        lastPosition = Offset.Unspecified
        rootPosition = Offset.Unspecified
    }

    override fun onDown(point: Offset) {
        // Down in touch mode does nothing!
    }

    override fun onUp() {
        // Up in touch mode does nothing!
    }
}

/**
 * Creates the mouse listener. It works on absolute pointer positions rather than accumulated
 * deltas, so it keeps only lastPosition.
 */
internal fun createMouseDragHandler(
    manager: SelectionManager,
    selectableId: () -> Long,
    layoutCoordinates: () -> LayoutCoordinates?
) = object : TextSelectionDragHandler {
    // the position (post offset shift) of the beginning of the selection.
    var lastPosition = Offset.Zero

    private fun currentSelectableId() = selectableId()

    // Returns false when the layout is missing or detached. Otherwise the start is always
    // reported, and the result tells whether the selectable is in a selection container.
    override fun onStart(downPosition: Offset, adjustment: SelectionAdjustment, clickCount: Int): Boolean {
        val coordinates = layoutCoordinates() ?: return false
        if (!coordinates.isAttached) return false
        manager.notifySelectionUpdateStart(
            layoutCoordinates = coordinates,
            point = downPosition,
            adjustment = adjustment,
            isStartHandle = false
        )
        lastPosition = downPosition
        return manager.hasSelectionContainer(currentSelectableId())
    }

    // Extends the selection from lastPosition to the new point with no adjustment.
    override fun onExtend(downPosition: Offset): Boolean {
        val coordinates = layoutCoordinates() ?: return false
        if (!coordinates.isAttached) return false

        val consume = manager.notifySelectionUpdate(
            layoutCoordinates = coordinates,
            previousPosition = lastPosition,
            newPosition = downPosition,
            isStartHandle = false,
            adjustment = SelectionAdjustment.None,
            isInTouchMode = false
        )
        if (consume) {
            lastPosition = downPosition
        }
        // The result depends only on container membership, not on whether the update was consumed.
        return manager.hasSelectionContainer(currentSelectableId())
    }

    // Returns false only for a detached layout or a selectable outside any container. A null
    // layout skips the update but still returns true.
    override fun onExtendDrag(dragPosition: Offset): Boolean {
        layoutCoordinates()?.let { layoutCoordinates ->
            if (!layoutCoordinates.isAttached) return false
            if (!manager.hasSelectionContainer(currentSelectableId())) return false
            val consume = manager.notifySelectionUpdate(
                layoutCoordinates = layoutCoordinates,
                previousPosition = lastPosition,
                newPosition = dragPosition,
                isStartHandle = false,
                adjustment = SelectionAdjustment.None,
                isInTouchMode = false
            )
            if (consume) {
                lastPosition = dragPosition
            }
        }
        return true
    }

    // Uses the same checks and return values as onExtendDrag, but passes the caller's adjustment
    // instead of None.
    override fun onDrag(dragPosition: Offset, adjustment: SelectionAdjustment): Boolean {
        layoutCoordinates()?.let { layoutCoordinates ->
            if (!layoutCoordinates.isAttached) return false
            if (!manager.hasSelectionContainer(currentSelectableId())) return false

            val consume = manager.notifySelectionUpdate(
                layoutCoordinates = layoutCoordinates,
                previousPosition = lastPosition,
                newPosition = dragPosition,
                isStartHandle = false,
                adjustment = adjustment,
                isInTouchMode = false
            )

            if (consume) {
                lastPosition = dragPosition
            }
        }
        return true
    }

    // Ends the update unconditionally, unlike the touch onStop, which first checks for a selection
    // container.
    override fun onDragDone() {
        manager.notifySelectionUpdateEnd()
    }
}
