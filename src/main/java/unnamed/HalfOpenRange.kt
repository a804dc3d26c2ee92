package unnamed

/**
 * A range of values of type [T] where [start] is included and [endExclusive] is excluded.
 */
public interface HalfOpenRange<T : Comparable<T>> {
    /**
     * The minimum value in the range (inclusive).
     */
    public val start: T

    /**
     * The end of the range (exclusive).
     */
    public val endExclusive: T

    /**
     * Checks if the specified [value] belongs to this range.
     */
    public operator fun contains(value: T): Boolean = value >= start && value < endExclusive

    /**
     * A range is empty if `start >= endExclusive`.
     */
    public fun isEmpty(): Boolean = start >= endExclusive
}
