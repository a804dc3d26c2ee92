package unnamed

internal fun Array<Any?>.insert(index: Int, element: Any?): Array<Any?> = insertAt(index, element = element)

internal fun Array<Any?>.remove(index: Int): Array<Any?> = removeAt(index)

internal fun <E> Array<Any?>.insertAt(index: Int, element: E): Array<Any?> {
  // Create a new array that's one element larger
  val newArray = arrayOfNulls<Any>(size + 1)
  // Copy the elements before the insert position, then shift the rest right
  copyInto(newArray, endIndex = index)
  // For example, [a, b, c] with insert(1, x) gives [a, x, b, c]. index must be in 0..size.
  copyInto(newArray, index + 1, index, size)
  newArray[index] = element
  return newArray
}

/**
 * Yields 0..31. For example, index 100 and shift 5 give 100 shr 5 = 3, and 3 and 31 = 3.
 */
internal fun bitSlot(index: Int, shift: Int): Int = index shr shift and 0x1f

internal fun Array<Any?>.removeAt(cellIndex: Int): Array<Any?> {
  // Create a new array that's one element smaller
  val newArray = arrayOfNulls<Any>(size - 1)
  // Copy the elements before the removal position, then shift the rest left
  copyInto(newArray, endIndex = cellIndex)
  // For example, [a, b, c] with removeAt(1) gives [a, c]. cellIndex must be in 0..size-1.
  copyInto(newArray, cellIndex, cellIndex + 1, size)
  return newArray
}
