/*
 * Inline Int wrapper with three constants: FIRST 0, MIDDLE 1, LAST 2.
 */
package unnamed

@JvmInline
internal value class SortOrder3(private val value: Int) {
    companion object {
        val FIRST = SortOrder3(0)
        val MIDDLE = SortOrder3(1)
        val LAST = SortOrder3(2)
    }
}
