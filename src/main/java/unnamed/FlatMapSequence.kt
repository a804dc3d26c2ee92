/*
 * Each iterator walks the upstream sequence lazily, pulling the next upstream value only once the
 * current inner iterator is used up. hasNext and next share a three-way state, so each element is
 * looked up once and handed out once.
 */
package unnamed

/**
 * A sequence that maps each value of [sequence] with [transformer] and yields the elements of the iterator
 * that [iterator] returns for the result.
 */
class FlatMapSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {
    override fun iterator(): Iterator<E> = object : Iterator<E> {
        private val upstreamIterator = sequence.iterator()
        private var itemIterator: Iterator<E>? = null

        /** 0 -> Not Done, 1 -> Ready, 2 -> Done */
        private var state = 0

        private fun calcNext(): Boolean {
            if (itemIterator != null && itemIterator!!.hasNext()) {
                state = 1
                return true
            }

            // Empty inner iterators are skipped, so an upstream value that maps to nothing yields
            // no element: for values a and b, where a maps to an empty iterator and b to one
            // holding x, the first element is x.
            while (upstreamIterator.hasNext()) {
                val item = transformer(upstreamIterator.next())
                val innerIterator = iterator(item)
                if (innerIterator.hasNext()) {
                    itemIterator = innerIterator
                    state = 1
                    return true
                }
            }
            state = 2
            itemIterator = null
            return false
        }

        override fun hasNext(): Boolean {
            return if (state == 1) true
            else if (state == 2) false
            else calcNext()
        }

        override fun next(): E {
            if (state == 2 || (state == 0 && !calcNext())) {
                throw NoSuchElementException()
            } else {
                state = 0
                return itemIterator!!.next()
            }
        }
    }
}
