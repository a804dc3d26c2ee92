/*
 * Implements a closed float range whose membership, emptiness and equality follow plain float
 * comparisons on its two bounds.
 */
package unnamed

public class FloatRange(
    public override val start: Float,
    public override val endInclusive: Float
) : ClosedFloatingPointRange<Float> {

    public override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b

    public override fun contains(value: Float): Boolean = value >= start && value <= endInclusive

    /**
     * Written as a negation, so a NaN bound, for which start <= endInclusive is false, also makes
     * the range empty.
     */
    public override fun isEmpty(): Boolean = !(start <= endInclusive)

    /**
     * All empty ranges are equal to each other, e.g. 2f..1f equals 5f..0f, and hashCode returns -1
     * for every one of them to stay consistent.
     */
    public override fun equals(other: Any?): Boolean =
        other is FloatRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    public override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    public override fun toString(): String = "$start..$endInclusive"
}
