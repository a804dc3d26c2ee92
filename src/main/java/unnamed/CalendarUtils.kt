/*
 * Compares Calendar values by era, year and day of year only, ignoring the time of day, and builds
 * a day-range check on top of that comparison.
 */
package unnamed

import java.util.Calendar

object CalendarUtils {
    /**
     * Returns true when this calendar's day is later than comparedDate's. For example, 2024 day 10
     * against 2024 day 5 gives true, and equal days give false.
     */
    infix fun Calendar.isBefore(comparedDate: Calendar): Boolean {
        when {
            this.get(Calendar.ERA) < comparedDate.get(Calendar.ERA) -> return false
            this.get(Calendar.ERA) > comparedDate.get(Calendar.ERA) -> return true
            else -> {
                when {
                    this.get(Calendar.YEAR) < comparedDate.get(Calendar.YEAR) -> return false
                    this.get(Calendar.YEAR) > comparedDate.get(Calendar.YEAR) -> return true
                    else -> return this.get(Calendar.DAY_OF_YEAR) > comparedDate.get(Calendar.DAY_OF_YEAR)
                }
            }
        }
    }

    fun Calendar.isSameDay(comparedDate: Calendar): Boolean {
        return this.get(Calendar.ERA) == comparedDate.get(Calendar.ERA) &&
            this.get(Calendar.YEAR) == comparedDate.get(Calendar.YEAR) &&
            this.get(Calendar.DAY_OF_YEAR) == comparedDate.get(Calendar.DAY_OF_YEAR)
    }

    // Does not compare the time
    fun Calendar.isWithinDays(days: Int): Boolean {
        // Returns true only when days is positive and this falls on or before the day that many
        // days ahead. With days 3 and today as day 100, day 102 gives true, day 104 false, and
        // days 0 always false.
        val now = Calendar.getInstance()
        val numberOfDaysFromNow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
        return numberOfDaysFromNow isBefore now && !(this isBefore numberOfDaysFromNow)
    }
}
