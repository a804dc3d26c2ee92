/*
 * Wraps an Int that is read as unsigned, and compares and prints it that way.
 */
package unnamed

@JvmInline
public value class UnsignedInt internal constructor(internal val data: Int) : Comparable<UnsignedInt> {
    public companion object

    public override fun compareTo(other: UnsignedInt): Int {
        return compareUnsigned(data, other.data)
    }

    /**
     * Masks the sign-extended Long to its low 32 bits, so data -1 prints 4294967295.
     */
    public override fun toString(): String = data.toLong().and(Int.MAX_VALUE.toLong().shl(1).inc()).toString()
}
