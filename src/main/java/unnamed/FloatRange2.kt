package unnamed

/**
 * A half-open range of [Float] values from [start] up to, but not including, [endExclusive].
 */
internal class FloatRange2(override val start: Float, override val endExclusive: Float) :
    HalfOpenRange<Float> {

    override fun contains(value: Float): Boolean = value >= start && value < endExclusive

    /**
     * Checks whether the range is empty.
     *
     * The range is empty unless its start value is less than the end value.
     */
    override fun isEmpty(): Boolean = !(start < endExclusive)

    /**
     * Every empty range equals every other empty range, whatever its bounds. For example, 2f..<1f
     * equals 5f..<5f.
     */
    override fun equals(other: Any?): Boolean {
        return other is FloatRange2 &&
                (isEmpty() && other.isEmpty() ||
                        start == other.start && endExclusive == other.endExclusive)
    }

    /**
     * Empty ranges all hash to -1, so this agrees with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()

    override fun toString(): String = "$start..<$endExclusive"
}
