/*
 * Returns a copy of the user properties with the home announcement usage marker set to seen and
 * all other fields unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class ClearUsageMarkerFlag {
    suspend operator fun invoke(userProperties: UserProperties): UserProperties {
        return userProperties.copy(
            usageMarkers = userProperties.usageMarkers.copy(
                hasSeenMyHomeAnnouncement = true
            )
        )
    }
}
