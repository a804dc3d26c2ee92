/*
 * Update function that sets the usage-marker flag hasSeenSFPLAnnouncement to true and leaves every
 * other field unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

val ClearSomeUsageMarker: suspend (UserProperties) -> UserProperties = { currentSettings ->
    currentSettings.copy(
        usageMarkers = currentSettings.usageMarkers.copy(
            hasSeenSFPLAnnouncement = true
        )
    )
}
