package unnamed

import java.io.IOException
import okio.Buffer

/**
 * Source wrapper that truncates or errors when the delegate yields a different number of bytes
 * than the expected size.
 */
class FixedLengthSource(
  delegate: m5n,
  private val expectedSize: Long,
  private val truncate: Boolean,
) : mna(delegate) {
  /**
   * Bytes delivered so far; can pass expectedSize only when truncate is false.
   */
  private var bytesRead: Long = 0

  /**
   * Keeps the first newSize bytes: moves everything out, writes back newSize bytes, drops the
   * rest.
   */
  fun Buffer.truncateToSize(newSize: Long) {
    // Instead of trying to truncate this Buffer in place
    // we can copy what needs to be truncated to another Buffer and release it.
    val buffer = Buffer()
    buffer.writeAll(this) // Copy the buffer received
    write(buffer, newSize) // Remove the delta of extra bytes
    buffer.clear() // Clear out copied buffer, releasing segments
  }

  override fun read(sink: Buffer, requestedByteCount: Long): Long {
    // Once past the limit, further reads ask for zero bytes and then throw below.
    val alreadyExceeded = bytesRead > expectedSize
    val byteCount = if (alreadyExceeded) {
      0L
    } else if (truncate) {
      val remainingByteCount = expectedSize - bytesRead
      // In truncate mode, reaching exactly expectedSize ends the stream normally.
      if (remainingByteCount == 0L) {
        return -1L
      }
      minOf(requestedByteCount, remainingByteCount)
    } else {
      requestedByteCount
    }
    val extracted = super.read(sink, byteCount)
    if (extracted != -1L) {
      bytesRead += extracted
    }
    val hasEndedEarly = bytesRead < expectedSize && extracted == -1L
    val hasExceededLength = bytesRead > expectedSize
    if (hasEndedEarly || hasExceededLength) {
      // Example: expected 10, got 12; the sink loses the extra 2 bytes before the throw.
      if (extracted > 0 && bytesRead > expectedSize) {
        // We need to truncate the received data.
        sink.truncateToSize(sink.size - (bytesRead - expectedSize))
      }
      throw IOException("expected $expectedSize bytes but got $bytesRead")
    }
    return extracted
  }
}
