package unnamed

/**
 * Receives values of type [T].
 */
internal fun interface ValueConsumer<T> {
    /**
     * A single abstract method, so a lambda can be passed as a ValueConsumer.
     */
    fun accept(value: T)
}
