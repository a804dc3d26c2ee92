// Grants access to the standard library's internal throwIndexOverflow.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Sequence implementation that returns values with their indices.
 */
internal class IndexedSequence<out T>(private val sequence: Sequence<T>) : Sequence<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> {
        return object : Iterator<IndexedValue<T>> {
            private val iterator = sequence.iterator()
            private var index = 0

            override fun next(): IndexedValue<T> {
                // Post-increment passes the index, then counts on. Past Int.MAX_VALUE it wraps
                // negative and throws.
                val current = index++
                if (current < 0) {
                    throwIndexOverflow()
                }
                return IndexedValue(current, iterator.next())
            }

            /**
             * Indexing never ends the sequence early.
             */
            override fun hasNext(): Boolean = iterator.hasNext()
        }
    }
}
