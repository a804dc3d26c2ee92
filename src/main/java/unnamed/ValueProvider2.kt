package unnamed

/**
 * getValue returns Any?, so implementations may return null.
 */
interface ValueProvider2 {

    /**
     * Returns the value.
     *
     * @return value
     */
    fun getValue(): Any?
}
