/*
 * Returns an update function that records a home id in the logged-in account's list of homes shown
 * the missing-fields screen.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

fun AddHomeMissingFieldsScreenShown(homeId: String): (suspend (UserProperties) -> UserProperties) {
    // distinct keeps the first occurrence, so adding an id already in the list leaves it
    // unchanged; a null loggedIn stays null.
    return { settings: UserProperties ->
        settings.copy(loggedIn = settings.loggedIn?.copy(accountUsageMarkers = settings.loggedIn.accountUsageMarkers.copy(homesShownMissingFieldsScreen = (settings.loggedIn.accountUsageMarkers.homesShownMissingFieldsScreen + homeId).distinct())))
    }
}
