/*
 * Describes a date range picker's state: the displayed year and month, the selected start and end
 * in milliseconds, and the allowed years and dates.
 */
package unnamed

import java.util.Locale

interface DateRangePickerState {
    val yearRange: IntRange

    var displayedYear: Int

    val selectedStartDateMillis: Long?

    fun setSelection(startDateMillis: Long?, endDateMillis: Long?)

    val selectedEndDateMillis: Long?

    var displayedMonthMillis: Long

    val locale: Locale

    val selectableDates: SelectableDates
}
