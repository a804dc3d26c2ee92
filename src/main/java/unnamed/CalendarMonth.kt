/*
 * Describes one month by its year, 1-based month, day count, leading days before the first and UTC
 * start, and derives the last millisecond it covers and its offset within a year range; equality
 * and hashing compare all five constructor values.
 */
package unnamed

import kotlin.ranges.IntRange

/**
 * Holds data about a calendar month.
 */
class CalendarMonth(
    val year: Int,
    val month: Int,
    val numberOfDays: Int,
    val daysFromStartOfWeekToFirstOfMonth: Int,
    val startUtcTimeMillis: Long
) {
    /**
     * Last millisecond inside the month, inclusive: a 30-day month starting at 0 ends at 30 ×
     * 86,400,000 − 1 = 2,591,999,999, and the Long literal keeps the product from overflowing Int.
     */
    val endUtcTimeMillis = startUtcTimeMillis + (numberOfDays * 86400000L) - 1

    /**
     * Zero-based month offset from the year returned by years.first, with month counted from 1: year
     * 2025 month 3 against 2024 gives 14.
     */
    fun indexFrom(years: IntRange): Int = ((year - years.first) * 12) + (month - 1)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarMonth) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (numberOfDays != other.numberOfDays) return false
        if (daysFromStartOfWeekToFirstOfMonth != other.daysFromStartOfWeekToFirstOfMonth) return false
        if (startUtcTimeMillis != other.startUtcTimeMillis) return false

        return true
    }

    /**
     * Uses the same five fields as equals, so equal months hash alike; endUtcTimeMillis is left
     * out because it is derived from them.
     */
    override fun hashCode(): Int {
        var result = year.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + numberOfDays.hashCode()
        result = 31 * result + daysFromStartOfWeekToFirstOfMonth.hashCode()
        result = 31 * result + startUtcTimeMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalendarMonth(year=$year, month=$month, numberOfDays=$numberOfDays, " +
                "daysFromStartOfWeekToFirstOfMonth=$daysFromStartOfWeekToFirstOfMonth, " +
                "startUtcTimeMillis=$startUtcTimeMillis)"
    }
}
