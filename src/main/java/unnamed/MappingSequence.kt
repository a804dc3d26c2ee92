/*
 * Lazily pairs each element of a Traversable with its zero-based position and passes both to
 * transformer, but only as next() is called.
 */
package unnamed

internal class MappingSequence<T, R>(private val sequence: Traversable<T>, private val transformer: (Int, T) -> R) : Traversable<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        private val iterator = sequence.iterator()
        private var index = 0
        override fun hasNext(): Boolean = iterator.hasNext()
        // index++ hands over the current value and then increments it, so the first element gets
        // 0; each iterator() call starts a fresh count.
        override fun next(): R = transformer.invoke(checkIndexOverflow(index++), iterator.next())
    }
}
