/*
 * Stores a Long but compares and prints its bits as unsigned, so -1 ranks highest and prints
 * 18446744073709551615.
 */
package unnamed

@JvmInline
value class UnsignedLong(val value: Long) : Comparable<UnsignedLong> {
    // Compares the stored bits as unsigned values
    override fun compareTo(other: UnsignedLong): Int {
        return this.value.toULong().compareTo(other.value.toULong())
    }

    override fun toString(): String {
        return this.value.toULong().toString(10)
    }

    companion object
}
