/*
 * Caps text at 5,000 chars, or 4,999 when chars 4,999 and 5,000 form a surrogate pair.
 */
package unnamed

@Suppress("MagicNumber")
fun truncate(text: CharSequence): CharSequence {
    if (text.length <= 5_000) return text

    val isBreakingSurrogatePair = Character.isHighSurrogate(text[4_999]) && Character.isLowSurrogate(text[5_000])

    return if (isBreakingSurrogatePair) {
        text.take(4_999)
    } else {
        text.take(5_000)
    }
}
