package unnamed

/**
 * Adjusts the original timeout of a UI element depending on whether it contains icons, text or controls.
 */
interface TimeoutCalculator {
    /**
     * Returns a timeout in milliseconds derived from the original value and the three content
     * flags.
     */
    fun adjustTimeout(originalTimeoutMillis: Long, containsIcons: Boolean, containsText: Boolean, containsControls: Boolean): Long
}
