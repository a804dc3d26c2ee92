package unnamed

import kotlinx.io.Buffer
import kotlinx.io.readShortLe
import kotlinx.io.Source as PacketWriter

public fun bufferOf(array: ByteArray, offset: Int = 0, length: Int = array.size): PacketWriter {
  // Buffer.write takes an end index, not a length, hence offset + length.
  return Buffer().apply { write(array, offset, offset + length) }
}

public val EMPTY: PacketWriter = Buffer()

/**
 * Discards up to [count] bytes from the byte reader into the buffer.
 * Returns [count] if the buffer contains at least [count] bytes, or returns the number of bytes
 * found in the reader if it contains too few bytes or is [exhausted][PacketWriter.exhausted].
 */
public fun PacketWriter.skip(count: Long = Long.MAX_VALUE): Long {
  // request may load fewer than count bytes. The min keeps the skip within what is actually
  // buffered.
  request(count)
  val toSkip = minOf(count, remaining)
  buffer.skip(toSkip)
  return toSkip
}

/** Byte count currently held in the buffer. */
public val PacketWriter.remaining: Long get() = buffer.size

/**
 * Returns the next signed 16-bit Little Endian integer from this byte reader's buffer, consuming two bytes.
 */
public fun PacketWriter.readShortLe(): Short = buffer.readShortLe()

/**
 * Passes the buffer to [block] repeatedly until the reader is exhausted or [block] returns `false`.
 */
public inline fun PacketWriter.skipWhile(block: (Buffer) -> Boolean) {
  // The body is empty; block does all the work and decides when to stop.
  while (!exhausted() && block(buffer)) Unit
}
