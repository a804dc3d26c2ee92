package unnamed

class TransformingSequence<T, R>
/**
 * Creates a sequence that returns the results of applying the given [transformer] function
 * to the values in the original sequence.
 */

constructor(val sequence: Sequence<T>, val transformer: (T) -> R) : Sequence<R> {

    /**
     * Lazy: transformer runs once per next() call, and iterating again applies it again.
     */
    override fun iterator(): Iterator<R>
            = object : Iterator<R> {
        // Each call to iterator() starts a new iterator over the source sequence, so a source that
        // can be iterated only once limits this sequence too.
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer.invoke(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }

    /**
     * Returns a sequence which first transforms its elements using [transformer]
     * and then yields all the elements of the iterators returned by [iterator].
     */
    fun <E> flatMap(iterator : (R) -> Iterator<E>) : Sequence<E>
            = FlatMapSequence<T, R, E>(sequence, this.transformer, iterator)
}
