package unnamed

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Represents measurements of time by combining the numerical value
 * with the unit type.
 *
 * <p>Example [TimeUnit] values: [TimeUnit.SECONDS], [TimeUnit.MILLISECONDS].
 */
class TimeMeasure constructor(val value: Long, val unit: TimeUnit) : Serializable {
    /**
     * Returns the current measure converted to the destination [TimeUnit].
     */
    fun convertTo(toUnit: TimeUnit): Long = toUnit.convert(value, unit)

    /**
     * Values are equal when their millisecond conversions match, so 1 SECONDS equals 1000
     * MILLISECONDS. Conversion truncates, so 1 and 999 MICROSECONDS are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, which also rejects null.
        if (other?.javaClass != TimeMeasure::class.java) return false
        val otherTime = other as? TimeMeasure
        if (otherTime != null) {
            val thisTimeInMillis = this.convertTo(TimeUnit.MILLISECONDS)
            val otherTimeInMillis = otherTime.convertTo(TimeUnit.MILLISECONDS)
            return thisTimeInMillis == otherTimeInMillis
        }
        return false
    }

    /**
     * Equal measures produce the same millisecond value, so they hash alike.
     */
    override fun hashCode(): Int {
        // Must agree with equals, which compares in milliseconds
        return convertTo(TimeUnit.MILLISECONDS).hashCode()
    }

    override fun toString(): String {
        return "TimeMeasure{" +
                "value=" + value +
                ", unit=" + unit +
                '}'
    }
}
