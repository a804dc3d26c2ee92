/*
 * Returns an update function that stores the given push token, or null, on the logged-in account.
 * Logged-out properties keep loggedIn null.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

fun SetPushToken(pushToken: String?): (suspend (UserProperties) -> UserProperties) {
    return { userProperties ->
        userProperties.copy(loggedIn = userProperties.loggedIn?.copy(pushToken = pushToken))
    }
}
