/*
 * Update function that records that the notification permission prompt has been seen, touching
 * only the logged-in account's usage markers.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class UsageMarkersUpdate : suspend (UserProperties) -> UserProperties {
    override suspend fun invoke(oldValue: UserProperties): UserProperties {

        return oldValue.copy(
            loggedIn = oldValue.loggedIn?.copy(
                accountUsageMarkers = oldValue.loggedIn.accountUsageMarkers.copy(
                    hasSeenNotificationPermissionPrompt = true
                )
            )
        )
    }
}
