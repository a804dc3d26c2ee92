/*
 * Walks a tree depth-first in pre-order, returning each element before its children and keeping a
 * stack of suspended parent iterators.
 */
package unnamed

internal class RecursiveIterator<T>(
    rootIterator: Iterator<T>,
    private val getChildIterator: (T) -> Iterator<T>?,
) : Iterator<T> {
    private val parentIterators = mutableListOf<Iterator<T>>()

    private var currentIterator = rootIterator

    /**
     * Descends into the children of the element just returned when it has any. A null or empty
     * child iterator counts as a leaf, and in that case finished iterators are popped so that
     * hasNext stays accurate. For example, with root [A, B] and A's children [A1]: next returns A
     * and pushes root, then returns A1 and pops back to root, then returns B.
     */
    private fun advance(lastResult: T) {
        val children = getChildIterator(lastResult)
        if (children != null && children.hasNext()) {
            parentIterators.add(currentIterator)
            currentIterator = children
        } else {
            while (!currentIterator.hasNext() && parentIterators.isNotEmpty()) {
                currentIterator = parentIterators.last()
                parentIterators.removeLast()
            }
        }
    }

    override fun hasNext(): Boolean = currentIterator.hasNext()

    override fun next(): T {
        val next = currentIterator.next()
        advance(next)
        return next
    }
}
