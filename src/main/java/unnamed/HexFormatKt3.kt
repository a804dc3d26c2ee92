package unnamed

/**
 * Returns the lowercase hexadecimal representation of this array, two characters per byte.
 */
internal fun ByteArray.toHexString(): String {
    val sb = StringBuilder(size * 2)
    for (element in this) {
        // Masks the sign, so byte -1 becomes 255 and is written as "ff" rather than giving a
        // negative index.
        val b = element.toInt() and 0xff
        sb.append("0123456789abcdef"[b ushr 4])
        sb.append("0123456789abcdef"[b and 0x0f])
    }
    return sb.toString()
}
