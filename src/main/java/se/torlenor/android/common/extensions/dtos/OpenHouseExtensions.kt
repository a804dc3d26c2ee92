/*
 * Builds display strings for an OpenHouse showing from its start and end times through
 * DatetimeFormats. It yields the full showing text, the day of month and a short month.
 */
package se.torlenor.android.common.extensions.dtos

import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.dtos.OpenHouse

fun OpenHouse.showingDate(): String? =
    if (isOnlyDate) {
        DatetimeFormats.formatWeekdayDayMonth(this.start)
    } else {
        // Without an end time, only the start date and time are shown.
        if (this.end == null) {
            DatetimeFormats.formatWeekdayDayMonthTime(this.start)
        } else {
            // A showing with an end gets its start date and time, then " - ", then the end time
            // only.
            DatetimeFormats.formatWeekdayDayMonthTime(this.start) + " - " + DatetimeFormats.formatTime(this.end)
        }
    }

fun OpenHouse.showingDayOfMonth(): String? = DatetimeFormats.formatDay(this.start)
fun OpenHouse.showingMonthMinimizedString(): String? = DatetimeFormats.formatMonth(this.start)
