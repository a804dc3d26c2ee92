package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

/**
 * A buffer of unsigned bytes that grows automatically when needed.
 */
@ExperimentalSerializationApi
internal class ByteArrayBuilder(array: UByteArray) : GrowableBuffer<UByteArray>() {
    private var bytes: UByteArray = array
    /**
     * Starts at the array's length, so the initial contents count as written bytes.
     */
    private var size: Int = array.size

    init {
        reallocate(10)
    }

    /**
     * Each read returns a fresh copy trimmed to the written size.
     */
    override val buffer: UByteArray get() = toByteArray()

    override fun reallocate(requiredCapacity: Int) {
        if (bytes.size < requiredCapacity) {
            // Grows to the larger of the required size and double the current size; for example,
            // 11 needed with 10 held gives 20.
            bytes = bytes.copyOf(newSize = requiredCapacity.coerceAtLeast(bytes.size * 2))
        }
    }

    override val capacity: Int get() = size

    fun append(byte: UByte) {
        val newSize = this.capacity + 1
        ensureCapacity()
        bytes[this.capacity] = byte
        size = newSize
    }

    /**
     * Returns a new array containing the collected bytes.
     */
    fun toByteArray(): UByteArray = bytes.copyOf(capacity)
}
