/*
 * Collects chars into a growable array, starting with the given data, and hands back a copy
 * trimmed to the written length.
 */
package unnamed

class CharArrayBuilder2(bufferWithData: CharArray) : GrowableBuffer<CharArray>() {
  private var buffer: CharArray = bufferWithData
  private var length = bufferWithData.size

  init {
    // reserve a minimum capacity up front
    reallocate(10)
  }

  override fun reallocate(requiredCapacity: Int) {
    if (buffer.size < requiredCapacity) {
      // Grows to the larger of the request and double the size: size 10 needing 11 becomes 20.
      buffer = buffer.copyOf(maxOf(requiredCapacity, buffer.size * 2))
    }
  }

  /**
   * Reports the written char count, which append uses as the next write index.
   */
  override val capacity: Int
    get() = length

  fun append(c: Char) {
    reallocate()
    buffer[capacity] = c
    length += 1
  }

  override val finalBuffer: CharArray get() = buffer.copyOf(length)

}
