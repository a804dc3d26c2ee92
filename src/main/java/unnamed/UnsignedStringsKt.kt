@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Returns a string representation of this [Long] value read as an unsigned number.
 *
 * @throws [IllegalArgumentException] if [radix] is not a valid radix.
 */
public fun Long.ulongToString(radix: Int): String = toUnsignedString(this, checkRadix(radix))

/**
 * Returns a string representation of this [Int] value read as an unsigned number.
 *
 * @throws [IllegalArgumentException] if [radix] is not a valid radix.
 */
public fun Int.uintToString(radix: Int): String = toUnsignedString(this.toLong() and 0xffffffffL, checkRadix(radix))

/**
 * Parses the string as an unsigned [UByte] number and returns the result.
 *
 * @throws NumberFormatException if the string is not a valid representation of an unsigned `Byte` number.
 */
public fun String.parseUByte(): UByte = parseUByteOrNull() ?: numberFormatError(this)

/**
 * Parses the string as an unsigned [UByte] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.parseUByteOrNull(): UByte? = parseUByteOrNull(10)

/**
 * Parses the string as an unsigned [UByte] number with the specified [radix] and returns the result
 * or `null` if the string is not a valid representation of a number.
 *
 * @param [radix] The radix to be used for interpreting characters as digits.
 * @throws IllegalArgumentException if [radix] is not a valid radix for string to number parsing.
 */
public fun String.parseUByteOrNull(radix: Int): UByte? {
  val int = parseUIntOrNull(radix) ?: return null
  // The value is parsed as UInt first, so 256 up to UInt.MAX_VALUE gives null instead of being
  // truncated.
  if (int > 255u) return null
  return int.toUByte()
}

/**
 * Parses the string as an unsigned [UInt] number and returns the result.
 *
 * @throws NumberFormatException if the string is not a valid representation of an unsigned `Int` number.
 */
public fun String.parseUInt(): UInt = parseUIntOrNull() ?: numberFormatError(this)

/**
 * Parses the string as an unsigned [UInt] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.parseUIntOrNull(): UInt? = parseUIntOrNull(10)

/**
 * Parses the string as an unsigned [UInt] number with the specified [radix] and returns the result
 * or `null` if the string is not a valid representation of a number.
 *
 * @param [radix] The radix to be used for interpreting characters as digits.
 * @throws IllegalArgumentException if [radix] is not a valid radix for string to number parsing.
 */
public fun String.parseUIntOrNull(radix: Int): UInt? {
  // The radix is checked first, so a bad radix throws even for an empty string.
  checkRadix(radix)

  val length = this.length
  if (length == 0) return null

  // Only a leading '+' is accepted before the digits
  val firstChar = this[0]
  val start: Int
  // Any char below '0' counts as a sign. Only '+' followed by something passes, so "+" alone and
  // "-5" give null.
  if (firstChar < '0') {
    if (length == 1 || firstChar != '+') return null
    start = 1
  } else {
    start = 0
  }

  val uradix = radix.toUInt()
  // Safe bound for the largest radix; replaced by the exact bound the first time it is exceeded
  val maxRadixLimit = 119304647u
  var limitBeforeMul = maxRadixLimit
  var result = 0u
  for (i in start until length) {
    val digit = digitOf(this[i], radix)
    if (digit < 0) return null
    // Past the shared bound, the exact bound for this radix is worked out once. Passing it again
    // means the multiply would overflow. With radix 10, "4294967296" reaches 429496729, which is
    // above the shared bound, so the exact bound becomes 429496729.
    if (result > limitBeforeMul) {
      if (limitBeforeMul != maxRadixLimit) return null
      limitBeforeMul = UInt.MAX_VALUE / uradix
      if (result > limitBeforeMul) return null
    }
    // That result is not above the exact bound, so the multiply gives 4294967290, and adding the
    // final 6 wraps to 0.
    val product = result * uradix
    result = digit.toUInt() + product
    // A result below the product means adding the digit wrapped past UInt.MAX_VALUE.
    if (result < product) return null
  }
  return result
}

/**
 * Parses the string as an unsigned [ULong] number and returns the result.
 *
 * @throws NumberFormatException if the string is not a valid representation of an unsigned `Long` number.
 */
public fun String.parseULong(): ULong = parseULongOrNull() ?: numberFormatError(this)

/**
 * Parses the string as an unsigned [ULong] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.parseULongOrNull(): ULong? = parseULongOrNull(10)

/**
 * Parses the string as an unsigned [ULong] number with the specified [radix] and returns the result
 * or `null` if the string is not a valid representation of a number.
 *
 * @param [radix] The radix to be used for interpreting characters as digits.
 * @throws IllegalArgumentException if [radix] is not a valid radix for string to number parsing.
 */
public fun String.parseULongOrNull(radix: Int): ULong? {
  checkRadix(radix)

  val length = this.length
  if (length == 0) return null

  // Only a leading '+' is accepted before the digits
  var start = 0
  val firstChar = this[0]
  // Same sign rule as the UInt parser: only a '+' followed by digits.
  if (firstChar < '0') {
    start = 1
    if (length == 1 || firstChar != '+') return null
  }

  val uradix = radix.toULong()
  var result = 0uL
  // Safe bound for the largest radix; replaced by the exact bound the first time it is exceeded
  val maxRadixLimit = 512409557603043100uL
  var limitBeforeMul = maxRadixLimit
  for (i in start until length) {
    val digit = digitOf(this[i], radix)
    if (digit < 0) return null
    // Same two-step overflow check as the UInt parser, using ULong.MAX_VALUE / radix as the exact
    // bound.
    if (result > limitBeforeMul) {
      if (limitBeforeMul != maxRadixLimit) return null
      limitBeforeMul = ULong.MAX_VALUE / uradix
      if (result > limitBeforeMul) return null
    }
    val product = result * uradix
    // The digit is non-negative here, so widening it keeps its value.
    result = digit.toUInt().toULong() + product
    if (result < product) return null
  }
  return result
}

/**
 * Parses the string as an unsigned [UShort] number and returns the result.
 *
 * @throws NumberFormatException if the string is not a valid representation of an unsigned `Short` number.
 */
public fun String.parseUShort(): UShort = parseUShortOrNull() ?: numberFormatError(this)

/**
 * Parses the string as an unsigned [UShort] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.parseUShortOrNull(): UShort? = parseUShortOrNull(10)

/**
 * Parses the string as an unsigned [UShort] number with the specified [radix] and returns the result
 * or `null` if the string is not a valid representation of a number.
 *
 * @param [radix] The radix to be used for interpreting characters as digits.
 * @throws IllegalArgumentException if [radix] is not a valid radix for string to number parsing.
 */
public fun String.parseUShortOrNull(radix: Int): UShort? {
  val int = parseUIntOrNull(radix) ?: return null
  // Anything from 65536 up to UInt.MAX_VALUE gives null here, not a truncated UShort.
  if (int > 65535u) return null
  return int.toUShort()
}
