package unnamed

import java.util.Locale

/**
 * Selection and display state of a date picker; selectedDateMillis stays null while no date is
 * selected.
 */
interface DatePickerState {

    /**
     * The dates that can be selected.
     */
    val selectableDates: SelectableDates

    /**
     * The range of years the date picker allows.
     */
    val yearRange: IntRange

    /**
     * The selected date in milliseconds, if any.
     */
    var selectedDateMillis: Long?

    /**
     * The month shown by the date picker, in milliseconds.
     */
    var displayedMonthMillis: Long

    var displayedYear: Int

    /**
     * The locale of the date picker.
     */
    val locale: Locale
}
