package unnamed

/**
 * An [Iterator] over the elements of an array.
 *
 * @param array the array to be iterated over
 */
internal class ArrayIterator<T>(private val array: Array<T>) : Iterator<T?> {
  private var arrayIndex: Int = 0
  override fun hasNext(): Boolean {
    return arrayIndex < array.size
  }

  /**
   * Past the end it logs and returns null instead of throwing, hence T?.
   */
  override fun next(): T? {
    try {
      return array[arrayIndex++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      // Undo the increment so the index stays at array.size.
      arrayIndex--
      log(e.message)
    }
    return null
  }
}
