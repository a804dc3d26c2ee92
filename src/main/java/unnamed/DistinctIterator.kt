/*
 * Lazily yields the source elements whose key has not appeared before. The first element for each
 * key is kept, and every seen key stays in a set for the life of the iterator.
 */
package unnamed

class DistinctIterator<T, K>(
    private val source: Iterator<T>,
    private val keySelector: Transformer<in T, out K>
) : AbstractIterator<T>() {

    private val seenKeys = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val k = keySelector.invoke(next)
            if (seenKeys.add(k)) {
                setNext(next)
                return
            }
        }

        done()
    }
}
