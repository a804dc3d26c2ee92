/*
 * Wraps an Int code with three distinct values plus aliases that share them.
 */
package unnamed

@JvmInline
value class Mode internal constructor(private val value: Int) {
    companion object {
        val One = Mode(1)
        val Two = Mode(2)
        /**
         * Default and DefaultAlias both hold 1, the same value as One. TwoAlias holds 2, the same
         * value as Two.
         */
        val Default = One
        val TwoAlias = Two
        val Three = Mode(3)
        val DefaultAlias = Default
    }
}
