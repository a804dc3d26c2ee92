/*
 * Closed range of doubles with both ends included, e.g. 1.0..2.0 contains both 1.0 and 2.0.
 */
package unnamed

internal class ClosedDoubleRange(override val start: Double, override val endInclusive: Double) : ClosedFloatingPointRange<Double> {
    override fun contains(value: Double): Boolean = containsDouble(value)

    fun containsDouble(value: Double): Boolean = value >= start && value <= endInclusive

    /**
     * A NaN bound makes the range empty, since every comparison with NaN is false.
     */
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    /**
     * All empty ranges are equal to each other, e.g. 2.0..1.0 and 5.0..0.0.
     */
    override fun equals(other: Any?): Boolean =
        other is ClosedDoubleRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    /**
     * Empty ranges share -1, matching equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"

    override fun lessThanOrEqual(a: Double, b: Double) = a <= b
}
