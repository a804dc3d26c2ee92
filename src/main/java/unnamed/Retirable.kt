package unnamed

/**
 * A single-method contract that leaves what retiring means to implementers.
 */
internal interface Retirable {
    /**
     * Mark as no longer needed.
     */
    fun retire()
}
