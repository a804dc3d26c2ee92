package unnamed

/**
 * Returns `true` if the specified characters are a Unicode surrogate pair.
 *
 * @param high  the high surrogate value.
 * @param low  the low surrogate value.
 */
public fun isSurrogatePair(high: Char, low: Char): kotlin.Boolean = isHighLowSurrogatePair(high, low)

/**
 * True only for a high surrogate followed by a low one; swapped arguments give false.
 */
public fun isHighLowSurrogatePair(high: Char, low: Char): kotlin.Boolean =
    Character.isHighSurrogate(high) && Character.isLowSurrogate(low)
