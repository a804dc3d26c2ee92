/*
 * Holds a year and a month number that can each be unset, and converts to and from kotlinx
 * YearMonth. Equality, hashing and copying all use just these two fields.
 */
package unnamed

import kotlinx.datetime.YearMonth

class YearMonthInput(
    override var year: Int? = null,
    override var monthNumber: Int? = null
) : DateFilterInput, IntRangeInput<YearMonthInput> {
    fun setFromYearMonth(yearMonth: YearMonth) {
        year = yearMonth.year
        // Overwrites both fields, replacing any earlier partial input.
        monthNumber = yearMonth.month.code
    }

    override fun toString(): String {
        // A missing field prints as ??, so with only the year set the month part reads ??.
        return "${year ?: "??"}-${monthNumber ?: "??"}"
    }

    fun toYearMonth(): YearMonth {
        return YearMonth(
            kotlinx.datetime.format.n.e(year, "year"),
            kotlinx.datetime.format.n.e(monthNumber, "monthNumber")
        )
    }

    override fun equals(other: Any?): Boolean =
        other is YearMonthInput && year == other.year && monthNumber == other.monthNumber

    /**
     * A null field hashes as 0, so a null year and year 0 share a hash but are not equal.
     */
    override fun hashCode(): Int = (year?.hashCode() ?: 0) * 31 + (monthNumber?.hashCode() ?: 0)

    /**
     * Both fields are immutable Ints, so the copy can change without affecting the original.
     */
    override fun copy(): YearMonthInput = YearMonthInput(year, monthNumber)
}
