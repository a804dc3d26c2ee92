/*
 * Value holder for a closed batch's last-use time in milliseconds and its event count, with
 * equality, hashing and text form over both fields.
 */
package unnamed

class BatchClosedMetadata(
    val lastTimeWasUsedInMs: Long,
    val eventsCount: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatchClosedMetadata) return false

        if (lastTimeWasUsedInMs != other.lastTimeWasUsedInMs) return false
        if (eventsCount != other.eventsCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lastTimeWasUsedInMs.hashCode()
        // Mixes in the count with multiplier 31: for time 1 and count 2 the result is 31*1+2 = 33.
        result = 31 * result + eventsCount.hashCode()
        return result
    }

    override fun toString(): String =
        "BatchClosedMetadata(lastTimeWasUsedInMs=$lastTimeWasUsedInMs, eventsCount=$eventsCount)"
}
