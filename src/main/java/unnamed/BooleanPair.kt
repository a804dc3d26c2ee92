/*
 * Immutable holder that pairs two independent Boolean flags, with no further logic.
 */
package unnamed

class BooleanPair(
    val firstFlag: Boolean,
    val secondFlag: Boolean
)
