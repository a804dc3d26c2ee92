/*
 * Extensions that return new GmtDate values: one shifted by a millisecond offset, one rebuilt from
 * its calendar fields down to seconds.
 */
package unnamed

import io.ktor.util.date.GMTDate

fun GmtDate.plusMilliseconds(milliseconds: Long): GmtDate = GMTDate(timestamp + milliseconds)

fun GmtDate.copy(): GmtDate = GMTDate(
    seconds = seconds,
    minutes = minutes,
    hours = hours,
    dayOfMonth = dayOfMonth,
    month = month,
    year = year,
)
