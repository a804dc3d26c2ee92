/*
 * Base list iterator that answers position queries from a mutable cursor index and size.
 * Subclasses supply next and previous and can guard them with ensureNext or ensurePrevious.
 */
package unnamed

abstract class ReadOnlyListIterator<out E>(
    var index: Int,
    var size: Int,
) : ListIterator<E> {
    override fun hasPrevious(): Boolean = index > 0
    override fun previousIndex(): Int = index - 1
    override fun nextIndex(): Int = index
    override fun hasNext(): Boolean = index < size

    fun ensurePrevious() {
        if (!hasPrevious()) throwNoSuchElement()
    }

    fun ensureNext() {
        if (!hasNext()) throwNoSuchElement()
    }
}
