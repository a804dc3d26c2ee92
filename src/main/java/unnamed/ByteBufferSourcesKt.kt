package unnamed

import okio.Timeout
import java.nio.ByteBuffer

/**
 * Provides a Source wrapper around a ByteBuffer that can be used for consumption of
 * data in a ByteBuffer as a stream of data through a BufferedSource.
 */
fun ByteBuffer.asSource(): OkioSource {
  return object : OkioSource {
    // Duplicate the ByteBuffer so that the read pointer is not shared. Takes how much of the ByteBuffer is already consumed into
    // account.
    val slice = slice()

    /**
     * The slice's capacity equals the bytes that were remaining at creation, so position equal to
     * capacity means everything has been read.
     */
    val capacity = slice.capacity()

    override fun close() {
    }

    override fun read(sink: okio.Buffer, byteCount: Long): Long {
      // Returning -1 signals end of stream.
      if (slice.position() == capacity) {
        return -1L
      }
      // Caps one read at byteCount. For example, position 100, byteCount 8192 and capacity 4096
      // give a limit of 4096.
      val newLimit = (slice.position() + byteCount).toInt().coerceAtMost(capacity)
      slice.limit(newLimit)
      return sink.write(slice).toLong()
    }

    override fun timeout(): Timeout {
      return Timeout.NONE
    }
  }
}
