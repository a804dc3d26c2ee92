package unnamed

/**
 * A set of functions deciding which years and dates can be selected.
 *
 * By default every year and every date is selectable.
 */
interface SelectableDates {

    /**
     * A function determining which year can be selected.
     *
     * @param year the year to check
     *
     * @return `true` if the year is selectable
     */
    fun isYearSelectable(year: Int): Boolean = true

    /**
     * A function determining which day can be selected.
     *
     * @param utcTimeMillis a [Long] that represents a time in milliseconds from 1st January 1970
     *
     * @return `true` if the date is selectable
     */
    fun isDateSelectable(utcTimeMillis: Long): Boolean = true
}
