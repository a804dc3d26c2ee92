/*
 * Returns a preferences copy that marks the valuation notice as seen for the logged-in user.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class AccountUsageMarkersUpdater : (UserProperties) -> UserProperties {
    /**
     * When loggedIn is null, let yields null, so the returned copy is otherwise unchanged.
     */
    override fun invoke(userPreferences: UserProperties): UserProperties =
        userPreferences.copy(
            loggedIn = userPreferences.loggedIn?.let { loggedIn ->
                loggedIn.copy(
                    accountUsageMarkers = loggedIn.accountUsageMarkers.copy(
                        hasSeenValuationNotice = true
                    )
                )
            }
        )
}
