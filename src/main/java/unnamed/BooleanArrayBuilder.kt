/*
 * Collects booleans in a growable array that is seeded with existing data, and hands out a copy
 * trimmed to the filled length.
 */
package unnamed

internal class BooleanArrayBuilder(bufferWithData: BooleanArray) : GrowableBuffer<BooleanArray>() {

    private var array = bufferWithData
    override var size: Int = bufferWithData.size

    init {
        // Gives at least ten slots up front; for example, a three-element seed grows to ten, while
        // a seed of twelve is kept as is.
        reallocate(10)
    }

    override fun reallocate(requiredCapacity: Int) {
        if (array.size < requiredCapacity) {
            array = array.copyOf(requiredCapacity.coerceAtLeast(array.size * 2))
        }
    }

    fun append(value: Boolean) {
        ensureCapacity()
        array[size++] = value
    }

    override fun getBuffer() = array.copyOf(size)
}
