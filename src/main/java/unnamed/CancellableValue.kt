package unnamed

/**
 * Covariant in T, so a CancellableValue<Child> serves wherever CancellableValue<Parent> is
 * expected.
 */
interface CancellableValue<out T> {
    /**
     * Get the value.
     */
    fun get(): T

    /**
     * Cancel any in-progress work associated with this value.
     */
    fun cancel()
}
