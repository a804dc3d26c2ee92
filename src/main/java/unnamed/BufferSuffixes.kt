package unnamed

import kotlinx.io.readByteArray
import kotlinx.io.Source as PacketWriter

// Compares the trailing bytes of a copy of the buffer with [data].
fun PacketWriter.endsWith(data: ByteArray): Boolean {
    // Working on a copy leaves the writer's own buffer unread.
    val copy = this.buffer.copy()
    val dataStartIndex: Int = copy.remaining() - data.size
    copy.skip3(dataStartIndex)
    return copy.readByteArray().contentEquals(data)
}
