/*
 * Update function that logs the user out by rebuilding UserProperties with loggedIn cleared and
 * the given logout cause set.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.models.UserProperties

class LogoutCauseUpdate(
    private val cause: LogoutCause?,
) : suspend (UserProperties) -> UserProperties {
    override suspend fun invoke(oldValue: UserProperties): UserProperties {

        // Usage markers, search history and implicit settings carry over, and a null cause stores
        // null.
        return UserProperties(
            usageMarkers = oldValue.usageMarkers,
            searchHistory = oldValue.searchHistory,
            implicitSettings = oldValue.implicitSettings,
            loggedIn = null,
            logoutCause = cause,
        )
    }
}
