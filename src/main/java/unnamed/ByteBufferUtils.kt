package unnamed

import java.nio.ByteBuffer
import kotlin.math.min

/**
 * Utility functions for working with [ByteBuffer].
 */
object ByteBufferUtils {

    /**
     * Make a copy of a ByteBuffer.
     *
     * Copies the remaining bytes from a [ByteBuffer] and creates a new [ByteBuffer]. Does not move
     * the position of the original [ByteBuffer].
     *
     * Important: This is different than using ByteBuffer.duplicate() because that does not actually copy
     * the underlying buffer.
     *
     * @param size set the size of the new buffer
     * @return a new copy of of the input byte buffer
     */
    fun ByteBuffer.copySlice(size: Int = remaining()): ByteBuffer {
        // With remaining 10 and size 4, only the first 4 bytes are copied. A larger size leaves
        // zero bytes at the end.
        val newBuffer = ByteBuffer.allocate(size)
        // The slice shares the content but has its own position, so the original's position stays
        // put.
        val slice = slice()
        slice.transferTo(newBuffer)
        // Sets the position to 0 and the limit to size, so unfilled trailing zeros are readable
        // too.
        newBuffer.clear()
        return newBuffer
    }

    /**
     * Transfer buffer one to buffer two
     *
     * Transfers limit number of bytes or up to the remaining amount of the input buffer.
     *
     * Advances the position of both buffers by the number of bytes transferred.
     */
    fun ByteBuffer.transferTo(destination: ByteBuffer, limit: Int = Int.MAX_VALUE): Int {
        // For example, with remaining 10, destination space 6 and limit 4, 4 bytes are copied.
        val remainder = min(remaining(), destination.remaining())
        val copyAmount = min(limit, remainder)
        // put(ByteBuffer) copies everything remaining, so this path runs only when the whole
        // source fits.
        if (copyAmount == remaining()) {
            destination.put(this)
            return copyAmount
        }
        val oldLimit = limit()
        // Narrows the limit so that put copies exactly copyAmount bytes; the original limit is
        // restored after.
        limit(position() + copyAmount)
        destination.put(this)
        limit(oldLimit)
        return copyAmount
    }

    /**
     * Make a copy as ByteArray.
     *
     * Copies the remaining bytes into a new ByteArray. Advances the position of the ByteBuffer.
     *
     * @return an copy of the underlying input as a ByteArray.
     */
    fun ByteBuffer.toByteArray(): ByteArray {
        // An empty buffer yields an empty array.
        val bytes = ByteArray(remaining())
        get(bytes)
        return bytes
    }
}
