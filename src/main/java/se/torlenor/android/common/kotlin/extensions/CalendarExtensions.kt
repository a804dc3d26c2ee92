/*
 * Compares calendars by calendar day, ignoring time of day, checking era, then year, then day of
 * year. isWithinDaysFuture builds its window from the current time using isAfterDay.
 */
package se.torlenor.android.common.kotlin.extensions

import java.util.Calendar

fun Calendar.isAfterDay(other: Calendar): Boolean {
    if (get(Calendar.ERA) < other.get(Calendar.ERA)) return false
    if (get(Calendar.ERA) > other.get(Calendar.ERA)) return true

    if (get(Calendar.YEAR) < other.get(Calendar.YEAR)) return false
    if (get(Calendar.YEAR) > other.get(Calendar.YEAR)) return true

    // Reached only with equal era and year; the same day counts as not after.
    return if (get(Calendar.DAY_OF_YEAR) > other.get(Calendar.DAY_OF_YEAR)) {
        true
    } else false
}

fun Calendar.isSameDayAs(other: Calendar): Boolean {
    return get(Calendar.ERA) == other.get(Calendar.ERA)
        && get(Calendar.YEAR) == other.get(Calendar.YEAR)
        && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
}

fun Calendar.isWithinDaysFuture(days: Int): Boolean {
    val today = Calendar.getInstance()

    val rangeDate = Calendar.getInstance()
    rangeDate.add(Calendar.DAY_OF_YEAR, days)

    // With days 3 on Jan 1 the limit is Jan 4, so Jan 4 passes and Jan 5 fails.
    return rangeDate.isAfterDay(today) && !isAfterDay(rangeDate)
}
