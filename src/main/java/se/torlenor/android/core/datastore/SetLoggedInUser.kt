/*
 * Stores the given authentication on the logged-in user and keeps every other logged-in field from
 * the current record if there is one.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.AccountUsageMarkers
import se.torlenor.android.core.models.Authentication
import se.torlenor.android.core.models.ImplicitAccountSettings
import se.torlenor.android.core.models.LoggedIn
import se.torlenor.android.core.models.UserProperties

class SetLoggedInUser(
    private val authentication: Authentication
) {
    suspend operator fun invoke(userProperties: UserProperties): UserProperties {
        val currentLoggedIn = userProperties.loggedIn
        // A new LoggedIn is built instead of copied so that a missing record is also covered.
        // Absent fields fall back to all-false usage markers, default account settings, empty
        // strings, false for hasHome and null for pushToken and cioId.
        return userProperties.copy(
            loggedIn = LoggedIn(
                accountUsageMarkers = currentLoggedIn?.accountUsageMarkers
                    ?: AccountUsageMarkers(false, false, false),
                implicitAccountSettings = currentLoggedIn?.implicitAccountSettings
                    ?: ImplicitAccountSettings(),
                authentication = authentication,
                userId = currentLoggedIn?.userId ?: "",
                pushToken = currentLoggedIn?.pushToken,
                email = currentLoggedIn?.email ?: "",
                firstName = currentLoggedIn?.firstName ?: "",
                lastName = currentLoggedIn?.lastName ?: "",
                phoneNumber = currentLoggedIn?.phoneNumber ?: "",
                hasHome = currentLoggedIn?.hasHome ?: false,
                cioId = currentLoggedIn?.cioId
            )
        )
    }
}
