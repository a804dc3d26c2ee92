/*
 * Iterates over one stored element: next and previous pass the inherited checks, move index by one
 * and return that element.
 */
package unnamed

class ListElementIterator<E>(private val element: E, index: Int) :
    ReadOnlyListIterator<E>(index, 1) {
    override fun next(): E {
        ensureHasNext()
        index++
        return element
    }

    override fun previous(): E {
        ensureHasPrevious()
        index--
        return element
    }
}
