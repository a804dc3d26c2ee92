/*
 * Iterates an array in both directions, using the index and bounds kept by the base iterator.
 */
package unnamed

internal class ArrayIterator<T>(private val buffer: Array<T>, index: Int, size: Int) : ReadOnlyListIterator2<T>(index, size) {
    override fun next(): T {
        if (hasNext()) {
            return buffer[index++]
        } else {
            throwNoSuchElement()
        }
    }

    override fun previous(): T {
        if (hasPrevious()) {
            // Decrementing first makes previous return the element that next just returned.
            return buffer[--index]
        } else {
            throwNoSuchElement()
        }
    }
}
