package unnamed

import java.io.ByteArrayOutputStream

/**
 * A ByteArrayOutputStream that let you access the internal byte array
 */
internal class ExposedByteArrayOutputStream(
    size: Int,
) : ByteArrayOutputStream(size) {
    /**
     * Returns the live internal array, not a copy. Only the first size() bytes are written, and
     * growth replaces the array.
     */
    val buffer: ByteArray
        get() = buf
}
