package unnamed

/**
 * Reverses the order of bytes in this integer.
 *
 * The last byte becomes the first, the second-last becomes the second, and so on.
 */
public inline fun Int.reverseBytesInt(): Int = java.lang.Integer.reverseBytes(this)

/**
 * Reverses the order of bytes in this long value.
 *
 * The last byte becomes the first, the second-last becomes the second, and so on.
 */
public inline fun Long.reverseBytesLong(): Long = java.lang.Long.reverseBytes(this)

/**
 * Returns a short value with the order of bytes reversed from this short value.
 *
 * The last byte becomes the first, the second-last becomes the second, and so on.
 */
public inline fun Short.reverseBytesShort(): Short = java.lang.Short.reverseBytes(this)
