/*
 * Updates the app-start usage markers at most once per local calendar day, using the DAO's clock
 * and time zone, and returns the properties untouched on repeat starts that day.
 */
package se.torlenor.android.core.datastore

import kotlin.time.Duration.Companion.days

import kotlinx.datetime.toLocalDateTime

import se.torlenor.android.core.models.UserProperties

class AppStartUpdater(
    private val dao: UserDao,
    private val appStart: Boolean
) {

    suspend operator fun invoke(properties: UserProperties): UserProperties {
        val now = dao.clock.now()

        val lastAppStartDate = properties.usageMarkers.lastAppStartTime?.let {
            it.toLocalDateTime(dao.timeZone).date
        }
        val nowDate = now.toLocalDateTime(dao.timeZone).date
        // Dates are compared, not instants, so a second start on the same local date changes
        // nothing. A null last start never equals today's date, so the first ever start is
        // counted.
        if (lastAppStartDate != nowDate) {
            // The count starts over when more than a day has passed since the last start
            // or when the clock went backwards.
            val newNumberOfAppStarts: Int
            if (properties.usageMarkers.lastAppStartTime != null) {
                val lastAppStartTime = properties.usageMarkers.lastAppStartTime!!
                // Example: last start 20:00, now 19:00 the next day is within a day and
                // increments; now 21:00 the next day is over 24 hours, so the count resets to 1.
                if (now > lastAppStartTime.plus((1).days) || now < lastAppStartTime) {
                    newNumberOfAppStarts = 1
                } else {
                    newNumberOfAppStarts = 1 + properties.usageMarkers.numberOfAppStarts
                }
            } else {
                newNumberOfAppStarts = 1 + properties.usageMarkers.numberOfAppStarts
            }

            // The announcement counter follows the same reset rule but only advances when appStart
            // is true; otherwise it is carried over while the start count and time still update.
            val myHomeAppStarts = if (appStart) {
                if (properties.usageMarkers.lastAppStartTime != null) {
                    val lastAppStartTime = properties.usageMarkers.lastAppStartTime!!
                    if (now > lastAppStartTime.plus((1).days) || now < lastAppStartTime) {
                        1
                    } else {
                        1 + properties.usageMarkers.myHomeAnnouncementAppStarts
                    }
                } else {
                    1 + properties.usageMarkers.myHomeAnnouncementAppStarts
                }
            } else {
                properties.usageMarkers.myHomeAnnouncementAppStarts
            }
            return properties.copy(
                usageMarkers = properties.usageMarkers.copy(
                    numberOfAppStarts = newNumberOfAppStarts,
                    lastAppStartTime = now,
                    myHomeAnnouncementAppStarts = myHomeAppStarts
                )
            )
        }

        return properties
    }
}
