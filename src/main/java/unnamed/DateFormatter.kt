package unnamed

import java.util.Locale

/**
 * Class the provides definitions for all the date formatting methods used in the different
 * components.
 */
interface DateFormatter {
    /**
     * Formats a [dateMillis] into a date string (e.g. 12/30/2020) according to a [Locale].
     *
     * @param dateMillis UTC timestamp in milliseconds from 01/01/1970T00:00:00Z
     * @param locale the [Locale] to use when writing the month and the year
     * @param forContentDescription whether the format will be used for the content description
     */
    fun formatDate(dateMillis: Long?, locale: Locale, forContentDescription: Boolean = false): String?

    /**
     * Formats the visible month and year (e.g. Jan 1967) of a [monthMillis], according to a
     * [Locale].
     *
     * @param monthMillis UTC timestamp in milliseconds from 01/01/1970T00:00:00Z
     * @param locale the [Locale] to use when writing the month and the year
     */
    fun formatMonthYear(monthMillis: Long?, locale: Locale): String?
}
