/*
 * Converts Double timestamps in epoch seconds to an Instant or a Date, or formats them as Swedish
 * day-month text in Stockholm time.
 */
package unnamed

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * toLong truncates toward zero and drops the fraction, so 1.9 becomes second 1.
 */
public fun Double.toInstant(): Instant {
    return Instant.ofEpochSecond(this.toLong())
}

/**
 * Scaling before truncating keeps the milliseconds, so 1.9 becomes 1900 ms.
 */
public fun Double.toDate(): Date {
    return Date((this * 1000.0).toLong())
}

public fun Double.formatSwedishDate(displayFullMonthString: Boolean): String {
    val millis = (this * 1000.0).toLong()
    val format = if (displayFullMonthString) {
        "dd MMMM"
    } else {
        "dd MMM"
    }
    val dateFormat = SimpleDateFormat(format, Locale("sv", "SE"))
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = millis
    // Formatting in Stockholm time makes the shown day independent of the device's zone, because
    // the Calendar only carries the instant.
    dateFormat.timeZone = TimeZone.getTimeZone("Europe/Stockholm")
    return dateFormat.format(calendar.time)
}

public fun Double.formatSwedishDateWithYear(): String {
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale("sv", "SE"))
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = (this * 1000.0).toLong()
    dateFormat.timeZone = TimeZone.getTimeZone("Europe/Stockholm")
    return dateFormat.format(calendar.time)
}
