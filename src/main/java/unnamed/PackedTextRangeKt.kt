/*
 * Helpers that pack two 31-bit values, each with a flag bit, into one Long, and read or change
 * each part separately, plus an overlap check against a packed text range.
 */
package unnamed

/**
 * Returns the result of RangeUtils.rangesOverlap for start..end against the two values f.h and f.e
 * return for the packed range.
 */
fun isInsideRange(packedTextRange: Long, start: Int, end: Int): Boolean {
  return RangeUtils.rangesOverlap(
    start,
    end,
    androidx.compose.foundation.text.input.internal.f.h(packedTextRange),
    androidx.compose.foundation.text.input.internal.f.e(packedTextRange)
  )
}

fun setHighBit(packedInt: Long, newBitValue: Boolean): Long {
  return if (newBitValue) (packedInt or Long.MIN_VALUE) else (packedInt and Long.MIN_VALUE.inv())
}

fun setBit31(packedInt: Long, newBitValue: Boolean): Long {
  // 2147483648L is 1 shl 31, the low value's flag bit.
  val shl = if (newBitValue) packedInt or 2147483648L else packedInt and 2147483648L.inv()
  return shl
}

fun setLowBits(packedInt: Long, lowValue: Int): Long {
  // Clears bits 0..30 and keeps both flags and the high value, then ORs in lowValue. lowValue must
  // be in 0..Int.MAX_VALUE, because toLong sign-extends a negative Int into the upper bits.
  return (packedInt and Int.MAX_VALUE.inv().toLong()) or lowValue.toLong()
}

// Layout: bit 63 high flag, bits 32..62 high value, bit 31 low flag, bits 0..30 low value.
fun packFlaggedPair(highBit: Boolean, highValue: Int, lowBit: Boolean, lowValue: Int): Long {
  val highLong = highValue.toLong()
  var packedInt = (lowValue.toLong() and 2147483647L).let { if (lowBit) it or 2147483648L else it }
  
  // Shifting puts highValue's 32 bits into bits 32..63, and setHighBit then overwrites bit 63. For
  // example, (true, 5, false, 7) packs to 0x8000000500000007.
  packedInt = (highLong shl 32) or packedInt
  
  packedInt = setHighBit(packedInt, highBit)
  return packedInt
}

fun isHighBitSet(packedInt: Long): Boolean = (packedInt and Long.MIN_VALUE) != 0L

fun isBit31Set(packedInt: Long): Boolean = (packedInt and 2147483648L) != 0L

/**
 * and and ushr share precedence and apply left to right: the mask drops bit 63, and the shift
 * returns bits 32..62.
 */
fun getHigh31(packedInt: Long): Int = (packedInt and 9223372034707292160L ushr 32).toInt()

fun getLow31(packedInt: Long): Int {
  return (packedInt and Int.MAX_VALUE.toLong()).toInt()
}
