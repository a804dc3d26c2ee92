/*
 * Wraps a sequence so that each iteration gets a fresh DistinctIterator over source using
 * keySelector.
 */
package unnamed

class GroupingIterable<T, K>(private val source: Sequence<T>, private val keySelector: (T) -> K) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return DistinctIterator(source.iterator(), keySelector)
    }

}
