/*
 * Converts epoch-second Doubles to dates and Swedish-locale strings, and rounds or formats
 * amounts. Each conversion scales seconds to milliseconds, and the string forms are always
 * rendered in the Europe/Stockholm zone whatever the device zone is.
 */
package se.torlenor.android.common.kotlin.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Double.convertToDate(): Date {
    // The fraction below a millisecond is dropped, so 1.5 gives 1500 ms.
    val timestampMillis = (this * 1000).toLong()
    return Date(timestampMillis)
}

fun Double.convertToDateString(): String {
    val dateTimeSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale("sv", "SE"))
    val calendar = Calendar.getInstance()
    val timestampMillis = (this * 1000).toLong()
    calendar.timeInMillis = timestampMillis
    val stockholmTZ = TimeZone.getTimeZone("Europe/Stockholm")
    dateTimeSDF.timeZone = stockholmTZ
    return dateTimeSDF.format(calendar.time)
}

fun Double.convertToShowingDateString(): String {
    val dateTimeSDF = SimpleDateFormat("dd MMM", Locale("sv", "SE"))
    val calendar = Calendar.getInstance()
    val timestampMillis = (this * 1000).toLong()
    calendar.timeInMillis = timestampMillis
    val stockholmTZ = TimeZone.getTimeZone("Europe/Stockholm")
    dateTimeSDF.timeZone = stockholmTZ
    return dateTimeSDF.format(calendar.time)
}

fun Double.round(decimals: Int = 2): Double = "%.${decimals}f".format(Locale.ENGLISH, this).toDouble()

fun Double.toBankDisplayString(): String {
    // No fraction and no grouping, so 1234.6 becomes "1235 kr".
    return String.format(Locale("sv", "SE"), "%.0f", this) + " kr"
}
