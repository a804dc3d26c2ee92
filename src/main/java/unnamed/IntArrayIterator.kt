/*
 * Walks an IntArray by index; reading past the end rolls the index back and reports the failure
 * through failIteration.
 */
package unnamed

internal class IntArrayIterator(private val array: IntArray) : IntIteration() {

    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextInt(): Int = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        index--
        failIteration(e.message)
        0
    }

}
