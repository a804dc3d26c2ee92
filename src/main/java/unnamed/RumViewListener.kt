package unnamed

/**
 * Receives the names of the currently active RUM views.
 */
interface RumViewListener {
    fun onReceiveRumActiveViews(viewNames: List<String>)
}
