/*
 * A range from start up to endExclusive, which is not included, whose contains and isEmpty come
 * from HalfOpenRange.
 */
package unnamed

public open class OpenEndRange<T: Comparable<T>>(
    public override val start: T,
    public override val endExclusive: T,
) : HalfOpenRange<T> {
    public override fun contains(value: T): Boolean = super.contains(value)

    override fun isEmpty(): Boolean = super.isEmpty()

    /**
     * Any two empty ranges are equal whatever their bounds; non-empty ranges must match on both
     * ends.
     */
    public override fun equals(other: Any?): Boolean =
        other is OpenEndRange<*> && (isEmpty() && other.isEmpty() ||
                start == other.start && endExclusive == other.endExclusive)

    /**
     * Every empty range hashes to -1, which keeps hashCode in line with equals.
     */
    public override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()

    public override fun toString(): String = "$start..<$endExclusive"
}
