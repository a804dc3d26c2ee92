package unnamed

/**
 * Packs (offset, srcLen, destLen) triples into a single IntArray.
 */
@JvmInline
value class TripleIntArray(val values: IntArray) {
  constructor(size: Int) : this(IntArray(size * 3)) //triple

  /**
   * copyOf pads with zeros or truncates; grow(4) from size 2 gives 12 ints, with triples 2 and 3
   * zeroed.
   */
  fun grow(newSize: Int): TripleIntArray = TripleIntArray(values.copyOf(newSize * 3))

  fun size(): Int = values.size / 3

  /**
   * Triple at index 2 occupies values[6], values[7], values[8].
   */
  fun set(index: Int, offset: Int, srcLen: Int, destLen: Int) {
    values[index * 3] = offset
    values[index * 3 + 1] = srcLen
    values[index * 3 + 2] = destLen
  }
}
