/*
 * Adds to the placement callbacks a check for whether a drag-and-drop transfer request is needed.
 */
package unnamed

internal interface DragAndDropRequester : PlacementCallbacks {
    fun isRequestDragAndDropTransferRequired(): Boolean
}
