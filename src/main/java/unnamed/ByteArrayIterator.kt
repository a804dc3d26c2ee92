/*
 * Walks a byte array by index; past the end it undoes the increment, reports exhaustion, returns
 * 0.
 */
package unnamed

class ByteArrayIterator(val bytes: ByteArray) : BaseByteIterator()  {
	var index: Int = 0
	override fun hasNext(): Boolean = index < bytes.size
	override fun nextByte(): Byte {
		try {
			return bytes[index++]
		} catch (cause: ArrayIndexOutOfBoundsException) {
			index--
			IteratorErrors.reportExhausted(cause.message)
			return 0
		}
	}
}
