package unnamed

// Converts to an unsigned 64-bit value held in a Long, clamping values outside its range
internal fun Double.toLongSaturated(): Long = when {
    this.isNaN() -> 0L
    this <= 0.0 -> 0L
    this >= 18446744073709551615.0 -> 0xFFFFFFFFFFFFFFFFUL.toLong()
    this < 9223372036854775807.0 -> this.toLong()
    else -> (this - 0x8000000000000000UL.toDouble()).toLong() - Long.MIN_VALUE
}

internal fun compareUnsignedInt(v1: Int, v2: Int): Int {
    // Flipping the sign bit maps unsigned order onto signed order, so -1 (all ones) sorts above 1.
    val v1Mod = v1 xor Int.MIN_VALUE
    val v2Mod = v2 xor Int.MIN_VALUE
    return v1Mod.compareTo(v2Mod)
}

internal fun compareUnsignedLong(v1: Long, v2: Long): Int {
    val v1Mod = v1 xor Long.MIN_VALUE
    val v2Mod = v2 xor Long.MIN_VALUE
    return v1Mod.compareTo(v2Mod)
}

internal fun Long.toDoubleUnsigned(): Double {
    return (this ushr 11).toDouble() * 0x800 + (this and 0x7FF).toDouble()
}

internal fun Long.toUnsignedString(radix: Int): String {
    if (this >= 0) return this.toString(radix)

    // Divide the halved value so the division stays non-negative, then correct the remainder
    val radixLong = radix.toLong()
    // For example, -1L in radix 10: the remainder first comes out as 15, so it becomes 5 and the
    // quotient becomes 1844674407370955161.
    var vDiv = ((this ushr 1) / radixLong) shl 1
    var vRem = this - vDiv * radixLong
    if (vRem >= radixLong) {
        vRem -= radixLong
        vDiv += 1L
    }

    return vDiv.toString(radix) + vRem.toString(radix)
}
