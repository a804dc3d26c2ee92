package unnamed

/**
 * A listener that is notified of an exposure.
 */
interface ExposureListener {
    /**
     * Receives each exposure that is passed to this listener.
     */
    fun onExposure(exposure: Exposure)
}
