package unnamed

/**
 * Returns a string representation of this 64-bit signed [Long] in 16-digit hexadecimal format.
 */
public fun Long.toPaddedHexString(): String = this
    .toULong()
    .toString(16)
    .padStart(16, padChar = '0')
