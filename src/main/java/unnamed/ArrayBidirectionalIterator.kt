/*
 * Walks an array both ways: next reads, then advances index; previous decrements, then reads, so
 * next followed by previous returns the same element.
 */
package unnamed

class ArrayBidirectionalIterator<T>(
    private val array: Array<T>,
    index: Int,
    size: Int
) : ReadOnlyListIterator<T>(index = index, size = size) {
    override fun next(): T =
        if (!hasNext()) exceptions.noSuchElement() else array[index++]

    override fun previous(): T =
        if (!hasPrevious()) exceptions.noSuchElement() else array[--index]
}
