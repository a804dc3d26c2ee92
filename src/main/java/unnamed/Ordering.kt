/*
 * Inline Int wrapper for an ordering, with constants for -1 and 1.
 */
package unnamed

@JvmInline
value class Ordering internal constructor(val value: Int) {
    companion object {
        val NEGATIVE_ONE = Ordering(-1)
        val POSITIVE_ONE = Ordering(1)
    }
}
