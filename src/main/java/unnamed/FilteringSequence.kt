/*
 * Lazy wrapper whose iterator yields only the source items for which the predicate returns false.
 * The iterator looks ahead one item at a time and keeps the match and a state flag between hasNext
 * and next.
 */
package unnamed

internal class FilteringSequence<T>(
    private val sequence: Traversable<T>,
    private val predicate: (T) -> Boolean
) : Traversable<T> {

    override fun iterator(): Iterator<T> = FilteringIterator()
    private inner class FilteringIterator : Iterator<T> {

        private val iterator = sequence.iterator()

        private var nextItem: T? = null

        // -1 means no look-ahead has been done, 1 means nextItem holds a match, and 0 means the
        // source is exhausted.
        private var state = -1

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (!(predicate(item))) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun next(): T {
            if (state == -1)
                calcNext()
            if (state == 1) {
                val answer = nextItem
                nextItem = null
                state = -1
                return answer as T
            } else {
                return iterator.next()
            }
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                calcNext()
            return  state == 1 || iterator.hasNext()
        }
    }

}
