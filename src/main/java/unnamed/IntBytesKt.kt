/*
 * Turns an Int into four big-endian bytes; for example, 258 gives 0, 0, 1, 2.
 */
package unnamed

import java.nio.ByteBuffer

fun Int.intToBytes(): ByteArray =
    ByteBuffer
        .allocate(
            Int.SIZE_BYTES,
        ).putInt(this)
        .array()
