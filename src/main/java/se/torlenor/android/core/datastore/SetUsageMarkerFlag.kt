/*
 * Returns a copy of the user properties with the listing-details listing-collection tooltip marker
 * set to seen.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class SetUsageMarkerFlag {
    suspend operator fun invoke(userProperties: UserProperties): UserProperties {
        return userProperties.copy(
            usageMarkers = userProperties.usageMarkers.copy(
                hasSeenListingDetailsListingCollectionTooltip = true
            )
        )
    }
}
