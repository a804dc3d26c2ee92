/*
 * Update function that sets the usage-marker flag hasSeenListingCollectionNotificationsCard to
 * true and leaves every other field unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

val SetMissingFieldsUsageMarker: suspend (UserProperties) -> UserProperties = { currentSettings ->
    currentSettings.copy(
        usageMarkers = currentSettings.usageMarkers.copy(
            hasSeenListingCollectionNotificationsCard = true
        )
    )
}
