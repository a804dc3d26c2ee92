package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

/**
 * A [GrowableBuffer] implementation that collects
 * [UInt] values into a [UIntArray].
 */
@ExperimentalSerializationApi
@OptIn(ExperimentalUnsignedTypes::class)
class UIntBuffer(private var data: UIntArray) : GrowableBuffer() {
  private var size = data.size

  /**
   * Ensures room for at least 10 values before the first add.
   */
  init {
    reallocate(10)
  }

  override fun getBuffer(): Any {
    return toIntArray()
  }

  override fun reallocate(requiredCapacity: Int) {
    if (data.size < requiredCapacity) {
      // Grows to at least double the current size. For example, 10 slots become 20, so copies stay
      // infrequent.
      data = data.copyOf(requiredCapacity.coerceAtLeast(data.size * 2))
    }
  }

  override fun getCapacity() = size

  fun add(c: UInt) {
    reallocate()

    // Now we can actually insert the new value.
    data[size++] = c
  }

  /**
   * Copies only the first size elements and drops any unused capacity.
   */
  fun toIntArray() = data.copyOf(size)
}
