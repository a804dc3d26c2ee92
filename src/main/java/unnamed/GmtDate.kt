/*
 * Holds a serializable copy of Ktor's GMTDate fields: each calendar component plus the timestamp.
 * Ordering uses the timestamp alone, while equals and hashCode cover all nine fields in the same
 * order.
 */
package unnamed

import io.ktor.util.date.GMTDate
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import kotlinx.serialization.Serializable

@Serializable
public class GmtDate(
    public val seconds: Int,
    public val minutes: Int,
    public val hours: Int,
    public val dayOfWeek: WeekDay,
    public val dayOfMonth: Int,
    public val dayOfYear: Int,
    public val month: Month,
    public val year: Int,
    public val timestamp: Long
) : Comparable<GmtDate> {
    /**
     * Long.compareTo on the timestamps, e.g. 1000 against 2000 gives a negative result whatever
     * the calendar fields hold.
     */
    override fun compareTo(other: GmtDate): Int = timestamp.compareTo(other.timestamp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GmtDate) return false

        if (seconds != other.seconds) return false
        if (minutes != other.minutes) return false
        if (hours != other.hours) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (dayOfMonth != other.dayOfMonth) return false
        if (dayOfYear != other.dayOfYear) return false
        if (month != other.month) return false
        if (year != other.year) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Combines the same fields that equals checks, in the same order with multiplier 31, so equal
     * dates always hash alike.
     */
    override fun hashCode(): Int {
        var result = seconds.hashCode()
        result = 31 * result + minutes.hashCode()
        result = 31 * result + hours.hashCode()
        result = 31 * result + dayOfWeek.hashCode()
        result = 31 * result + dayOfMonth.hashCode()
        result = 31 * result + dayOfYear.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + year.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    /**
     * The output is labelled GMTDate, Ktor's name, rather than this class's name.
     */
    override fun toString(): String {
        return "GMTDate(" +
            "seconds=$seconds, " +
            "minutes=$minutes, " +
            "hours=$hours, " +
            "dayOfWeek=$dayOfWeek, " +
            "dayOfMonth=$dayOfMonth, " +
            "dayOfYear=$dayOfYear, " +
            "month=$month, " +
            "year=$year, " +
            "timestamp=$timestamp" +
            ")"
    }

    public companion object {
        /**
         * Built by taking Ktor's GMTDate at timestamp 0 and copying it into this class field by
         * field.
         */
        public val EPOCH: GmtDate = GMTDate(0L).let { GmtDate(it.seconds, it.minutes, it.hours, it.dayOfWeek, it.dayOfMonth, it.dayOfYear, it.month, it.year, it.timestamp) }
    }
}
