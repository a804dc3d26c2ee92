/*
 * Helpers that create a kotlinx-io Buffer typed as a BufferSink, read back its buffer and size,
 * and append byte ranges or sources to it.
 */
package unnamed

import kotlinx.io.Buffer
import kotlinx.io.Source as PacketWriter

public fun newBuffer(): BufferSink = Buffer()

public fun getBuffer(sink: BufferSink): PacketWriter = sink.buffer

/**
 * Converts the buffer's Long size to Int.
 */
public fun bufferSize(sink: BufferSink): Int = sink.buffer.size.toInt()

/**
 * The default length runs to the end of the array. For a 10-byte array with offset 3, length is 7
 * and the end index passed to write is 10.
 */
public fun BufferSink.writeBytes(buffer: ByteArray, offset: Int = 0, length: Int = buffer.size - offset) {
    // write takes an end index, not a length
    write(buffer, offset, length + offset)
}

public fun BufferSink.transferFrom(packet: PacketWriter) {
    this.transferFrom(packet)
}
