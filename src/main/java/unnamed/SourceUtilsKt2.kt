/*
 * Reads up to length bytes into buffer starting at offset, and returns 0 instead of -1 once the
 * source is exhausted.
 */
package unnamed
import kotlinx.io.Source as PacketWriter

internal fun PacketWriter.readAtMostOrZero(buffer: ByteArray, offset: Int, length: Int): Int {
    val readCount = readAtMostTo(buffer, offset, offset + length)
    return if (readCount == -1) 0 else readCount
}
