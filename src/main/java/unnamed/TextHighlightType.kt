/*
 * Wraps an int with two named values, 0 for normal and 1 for highlighted; the private constructor
 * stops callers from making any other.
 */
package unnamed

@JvmInline
value class TextHighlightType private constructor(val value: Int) {

    override fun toString(): String {
        return "TextHighlightType(value=$value)"
    }

    companion object {
        val normal: TextHighlightType = TextHighlightType(0)

        val highlighted: TextHighlightType = TextHighlightType(1)
    }
}
