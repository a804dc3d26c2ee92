/*
 * Adapts a java.nio FileChannel to okio's FileHandle by implementing its protected hooks. Every
 * hook is synchronized because reads and writes first set the channel's shared position and then
 * transfer data, so an interleaved call could otherwise move the position between those two steps.
 */
package unnamed

import okio.FileHandle
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

internal class FileChannelHandle(
  readWrite: Boolean,
  private val channel: FileChannel
) : FileHandle(readWrite) {
  @Synchronized
  override fun protectedResize(size: Long) {
    val current = size()
    // A larger target size is reached by writing zero bytes after the old end, e.g. growing from
    // 10 to 16 writes 6 zeros at offset 10. An equal or smaller size goes to truncate.
    val extended = size - current
    when {
      extended > 0L -> {
        protectedWrite(current, ByteArray(extended.toInt()), 0, extended.toInt())
      }
      else -> channel.truncate(size)
    }
  }

  @Synchronized
  override fun protectedRead(
    fileOffset: Long,
    array: ByteArray,
    arrayOffset: Int,
    byteCount: Int
  ): Int {
    channel.position(fileOffset)
    val buffer = ByteBuffer.wrap(array, arrayOffset, byteCount)
    var bytesRead = 0
    // A single read may return fewer bytes than requested, so the loop continues until byteCount
    // bytes are read. At end of file it returns -1 only if nothing was read; otherwise it returns
    // the partial count.
    while (bytesRead < byteCount) {
      val read = channel.read(buffer)
      if (read == -1) {
        if (bytesRead == 0) return -1
        break
      }
      bytesRead += read
    }

    return bytesRead
  }

  @Synchronized
  override fun protectedWrite(
    fileOffset: Long,
    array: ByteArray,
    arrayOffset: Int,
    byteCount: Int
  ) {
    channel.position(fileOffset)
    val buffer = ByteBuffer.wrap(array, arrayOffset, byteCount)
    channel.write(buffer)
  }

  @Synchronized
  override fun protectedFlush() {
    channel.force(true)
  }

  @Synchronized
  override fun protectedClose() {
    channel.close()
  }

  @Synchronized
  override fun protectedSize(): Long = channel.size()
}
