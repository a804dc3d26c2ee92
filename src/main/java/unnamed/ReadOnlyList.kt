package unnamed

/**
 * Indexed access only: size, get and set are the supported operations.
 */
sealed class ReadOnlyList<T> : Iterable<T> {
    /**
     * Returns the size of the collection.
     */
    abstract val size: Int

    /**
     * Returns the element at the given [index].
     */
    abstract operator fun get(index: Int): T

    /**
     * Sets a new value at the given [index] for this list.
     *
     * @param index the position in the list at which the [value] is to be placed.
     * @param value the value to be placed
     */
    abstract operator fun set(index: Int, value: T)

    /**
     * Iteration always throws, so for-loops and Iterable extensions fail here; use size with get
     * instead.
     */
    override fun iterator(): Iterator<T> {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
