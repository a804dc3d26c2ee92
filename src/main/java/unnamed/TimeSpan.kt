package unnamed

/**
 * Representation of elapsed time
 *
 * The property [durationNs] holds the total number of nanoseconds
 * spanned by this timespan. The property is public and mutable.
 */
internal class TimeSpan(
    internal val startTimestampNs: Long,
    var durationNs: Long
) {

    internal companion object {}

    /**
     * Both fields count; since durationNs is mutable, changing it changes equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeSpan) return false

        return this.startTimestampNs == other.startTimestampNs &&
            this.durationNs == other.durationNs
    }

    override fun hashCode(): Int {
        var result = startTimestampNs.hashCode()
        result = 31 * result + durationNs.hashCode()
        return result
    }

    /**
     * Divides by a double, so 1_500_000 ns prints as "1.5ms".
     */
    override fun toString(): String {
        // nanoseconds -> milliseconds
        return "${durationNs / 1_000_000.0}ms"
    }
}
