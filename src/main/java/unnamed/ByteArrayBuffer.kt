/*
 * Growable byte buffer that starts with the given bytes already counted as written and appends
 * single bytes after them. getCapacity reports the written count, and getBuffer returns a copy
 * trimmed to it.
 */
package unnamed

class ByteArrayBuffer(
    bufferWithData: ByteArray
) : GrowableBuffer<ByteArray>() {
    private var data: ByteArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        reallocate(10)
    }

    override fun reallocate(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            val newArray = ByteArray(requiredCapacity.coerceAtLeast(data.size * 2))
            data.copyInto(newArray)
            data = newArray
        }
    }

    override fun getCapacity(): Int = size

    fun append(c: Byte) {
        reallocate()
        data[size++] = c
    }

    override fun getBuffer(): ByteArray {
        // Copy of the written part of the array.
        return data.copyOf(size)
    }
}
