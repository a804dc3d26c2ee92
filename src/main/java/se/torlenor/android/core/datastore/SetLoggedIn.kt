/*
 * Returns a copy with loggedIn's flag set to value; a null loggedIn stays null.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

internal fun UserProperties.setLoggedIn(value: Boolean): UserProperties = copy(
    loggedIn = loggedIn?.copy(loggedIn = value)
)
