package unnamed

/**
 * Returns the hexadecimal representation of this [Int] value.
 */
public fun Int.toHexString(): String = toString(radix = 16)
