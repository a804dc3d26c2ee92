package unnamed

/**
 * Holds a value of type [T].
 */
internal interface ValueHolder<out T> {
    /**
     * Covariant, so a holder of a subtype can be used where a holder of T is expected.
     */
    val value: T
}
