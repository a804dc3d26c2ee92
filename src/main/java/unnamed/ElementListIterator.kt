/*
 * Iterates a one-element list: next and previous each move the index by one after their checks and
 * return the same element.
 */
package unnamed

internal class ElementListIterator<out E>(private val element: E, index: Int) : AbstractListIterator<E>(index = index, size = 1) {
    override fun next(): E {
        ensureNext()
        index = index + 1
        return element
    }

    override fun previous(): E {
        ensurePrevious()
        index = index - 1
        return element
    }
}
