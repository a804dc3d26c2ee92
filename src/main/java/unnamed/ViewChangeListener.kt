package unnamed

/**
 * A listener that receives updates when a view changes.
 */
interface ViewChangeListener {
    /**
     * Called when the view changes.
     *
     * @param viewInfo Information about the view.
     */
    fun onViewChanged(viewInfo: ViewInfo)
}
