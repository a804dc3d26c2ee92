/*
 * Iterates a ShortArray in order by index, and hasNext is true while the index is below the array
 * size.
 */
package unnamed

internal class ShortArrayIterator(val array: ShortArray) : ShortIterator() {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The index is stepped back after an overrun, so hasNext stays false. The error is
            // logged, and the call returns 0 instead of throwing.
            index--
            ErrorLogger.log(e.message)
        }
        return 0
    }
}
