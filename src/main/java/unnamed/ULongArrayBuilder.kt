/*
 * Accumulates ULong values in a growable buffer seeded with an existing array, for
 * kotlinx.serialization's primitive array building. build returns a copy cut to the filled length.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.internal.PrimitiveArrayBuilder

@ExperimentalSerializationApi
internal class ULongArrayBuilder(bufferWithData: ULongArray) :
    PrimitiveArrayBuilder<ULongArray>() {
    private var buffer: ULongArray = bufferWithData

    init {
        // start with room for at least ten elements
        ensureCapacity(10)
    }

    /**
     * Starts past the seeded elements, so appends land after them. The init growth above changes
     * only capacity, not this count.
     */
    override var position: Int = bufferWithData.size

    /**
     * copyOf(position) drops the spare capacity left by growth.
     */
    override fun build(): ULongArray = buffer.copyOf(position)

    fun append(c: ULong) {
        ensureCapacity()
        buffer[position++] = c
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        val currentSize = buffer.size
        if (currentSize < requiredCapacity) {
            // At least doubles the buffer. E.g. size 4 needing 5 becomes 8, and size 0 needing 10
            // becomes 10.
            val newSize = requiredCapacity.coerceAtLeast(currentSize * 2)
            buffer = this.buffer.copyOf(newSize)
        }
    }
}
