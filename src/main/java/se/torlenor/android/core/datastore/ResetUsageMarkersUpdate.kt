/*
 * Resets usage markers: the global ones go back to the UserProperties.DEFAULT values, and the
 * per-account ones become three false flags; other fields carry over.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.AccountUsageMarkers
import se.torlenor.android.core.models.UserProperties

class ResetUsageMarkersUpdate : suspend (UserProperties) -> UserProperties {
    override suspend fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(
            usageMarkers = UserProperties.DEFAULT.usageMarkers,
            loggedIn = properties.loggedIn?.copy(
                accountUsageMarkers = AccountUsageMarkers(
                    hasSeenNotificationPermissionPrompt = false,
                    hasSeenValuationNotice = false,
                    hasSeenSaveSearchTooltip = false
                )
            )
        )
    }
}
