/*
 * Formats an OpenHouse as a short weekday and date label, adding the start time when it is not
 * date-only and an end time when end is set.
 */
package unnamed

import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.dtos.OpenHouse

fun OpenHouse.formatOpenHouse(): String {
    if (this.isOnlyDate) {
        return DatetimeFormats.formatWeekdayDayMonthShort(this.start).orEmpty()
    } else {
        return if (this.end == null) {
            "${
                DatetimeFormats.formatWeekdayDayMonthShort(this.start)
            } kl ${DatetimeFormats.formatTime(this.start)}"
        } else {
            "${
                DatetimeFormats.formatWeekdayDayMonthShort(this.start)
            } kl ${DatetimeFormats.formatTime(this.start)}\u2013${DatetimeFormats.formatTime(this.end)}"
        }
    }
}
