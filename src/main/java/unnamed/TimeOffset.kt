package unnamed

/**
 * An offset value, built from a millisecond offset multiplied by an offset type.
 */
@JvmInline
value class TimeOffset(
    val value: Long,
) {
    /**
     * The product is computed in Int and only then widened, so it wraps when it passes the Int
     * range.
     */
    constructor(offsetMillis: Int, offsetType: Int = Ordering.negativeOne) : this((offsetMillis * offsetType).toLong())
}
