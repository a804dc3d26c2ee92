/*
 * Iterates a DoubleArray in order; past the end it restores the index, calls reportNoSuchElement,
 * and returns 0.0 only if that call returns.
 */
package unnamed

class DoubleArrayIterator(val array: DoubleArray) : DoubleIterator() {
    private var index = 0
    override fun hasNext() = index < array.size

    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            reportNoSuchElement(e.message)
            return 0.0
        }
    }
}
