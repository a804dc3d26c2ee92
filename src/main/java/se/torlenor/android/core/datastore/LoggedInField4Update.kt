/*
 * Copies the user properties with a new push token in the logged-in data.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class LoggedInField4Update(private val field4: String) {

    operator fun invoke(properties: UserProperties): UserProperties {
        // The safe call keeps a null loggedIn null, so the token is only stored when logged-in
        // data exists.
        return properties.copy(
            loggedIn = properties.loggedIn?.copy(
                pushToken = field4,
            ),
        )
    }
}
