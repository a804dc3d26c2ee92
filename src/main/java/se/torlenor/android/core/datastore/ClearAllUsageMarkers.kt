/*
 * Update function that resets the seen-properties count in usage markers to zero and leaves every
 * other field unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

val ClearAllUsageMarkers: suspend (UserProperties) -> UserProperties = { currentSettings ->
    currentSettings.copy(
        usageMarkers = currentSettings.usageMarkers.copy(
            seenPropertiesCount = 0
        )
    )
}
