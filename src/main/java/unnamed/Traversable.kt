package unnamed

/**
 * The operator iterator lets any implementer be used directly in for loops.
 */
internal interface Traversable<out T> {
    /**
     * Returns an iterator over the elements of this object.
     */
    operator fun iterator(): Iterator<T>
}
