package unnamed

/**
 * An interface for receiving drag events.
 */
interface DragAndDropListener {
    /**
     * Only onDrop must be implemented; every other callback defaults to doing nothing.
     */
    fun onStarted(event: DragEventHolder) { }

    fun onEntered(event: DragEventHolder) { }
    fun onMoved(event: DragEventHolder) { }
    fun onChanged(event: DragEventHolder) { }
    fun onExited(event: DragEventHolder) { }

    /**
     * Invoked when the dragged data is dropped.
     *
     * @param event the drop event
     *
     * @return if the drop was accepted.
     */
    fun onDrop(event: DragEventHolder): Boolean

    fun onEnded(event: DragEventHolder) { }
}
