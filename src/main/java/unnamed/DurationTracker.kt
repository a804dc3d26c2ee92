package unnamed

/**
 * DurationTracker is an interface that represents storage for timing information.
 */
internal interface DurationTracker {
    /**
     * Start time.
     */
    var startTime: Long
    /**
     * End time.
     */
    var endTime: Long
    /**
     * Elapsed time.
     */
    var elapsedTime: Long
    /**
     * Clear all data in the tracker.
     */
    fun clear()
}
