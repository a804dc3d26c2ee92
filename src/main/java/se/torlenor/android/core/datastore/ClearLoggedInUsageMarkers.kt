/*
 * Returns a copy of the user properties with the logged-in account's listing-collection tooltip
 * marked as seen; a null loggedIn stays null, so nothing changes.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class ClearLoggedInUsageMarkers {
    suspend operator fun invoke(userProperties: UserProperties): UserProperties {
        return userProperties.copy(
            loggedIn = userProperties.loggedIn?.copy(
                accountUsageMarkers = userProperties.loggedIn.accountUsageMarkers.copy(
                    hasSeenMyTorlenorListingCollectionTooltip = true
                )
            )
        )
    }

}
