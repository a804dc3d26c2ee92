/*
 * Update function that sets hasSeenSaveSearchTooltip on the logged-in account's usage markers.
 * When loggedIn is null, it stays null.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

val SetAccountUsageMarker: suspend (UserProperties) -> UserProperties = { currentSettings ->
    currentSettings.copy(loggedIn = currentSettings.loggedIn?.copy(accountUsageMarkers = currentSettings.loggedIn.accountUsageMarkers.copy(hasSeenSaveSearchTooltip = true)))
}
