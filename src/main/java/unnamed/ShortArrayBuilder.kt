/*
 * Collects shorts into a growable array, and build returns a copy trimmed to the filled length.
 */
package unnamed

internal class ShortArrayBuilder(bufferWithData: ShortArray) : GrowableBuffer<ShortArray>() {
    private var data: ShortArray = bufferWithData
    override val capacity get() = position
    var position = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Growth at least doubles. For example, a size-4 array asked for 10 becomes size
            // max(10, 8) = 10.
            data = data.copyOf(requiredCapacity.coerceAtLeast(data.size * 2))
        }
    }

    fun append(c: Short) {
        ensureCapacity()
        data[position++] = c
    }

    /**
     * Only the first position entries are copied, so unused capacity is dropped.
     */
    override fun build(): ShortArray = data.copyOf(position)
}
