package unnamed

/**
 * Listener that is notified when the content changes.
 */
fun interface ContentChangeListener2 {
    /**
     * Takes no arguments, so listeners must re-read the content themselves.
     */
    fun onContentChanged()
}
