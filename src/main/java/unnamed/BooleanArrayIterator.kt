/*
 * Walks a BooleanArray by index without boxing; an out-of-range read restores the index and passes
 * the message to IteratorExceptions.noSuchElement.
 */
package unnamed

private class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0

    override fun nextBoolean(): Boolean = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        index--
        IteratorExceptions.noSuchElement(e.message)
        false
    }

    override fun hasNext() = index < array.size
}
