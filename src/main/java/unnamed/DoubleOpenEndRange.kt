/*
 * Describes a Double range that includes start and excludes endExclusive, where every empty range
 * counts as equal to every other.
 */
package unnamed

/**
 * A range of `Double` values from [start] *inclusive* to [endExclusive] *exclusive*.
 */
class DoubleOpenEndRange(
    override val start: Double,
    override val endExclusive: Double,
) : HalfOpenRange<Double> {

    override operator fun contains(value: Double): Boolean = value >= start && value < endExclusive

    /**
     * Written as a negation so that a NaN bound also counts as empty. For example, 2.0..<2.0 and
     * 5.0..<1.0 are both empty.
     */
    fun isEmpty(): Boolean = !(start < endExclusive)

    /**
     * Any two empty ranges are equal, so 5.0..<1.0 equals 2.0..<2.0.
     */
    override fun equals(other: Any?): Boolean =
        other is DoubleOpenEndRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endExclusive == other.endExclusive)

    /**
     * All empty ranges share the hash -1, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()

    override fun toString(): String = "$start..<$endExclusive"
}
