/*
 * Replaces the phone number in the logged-in data of the user properties.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class LoggedInField8Update(private val field8: String) {

    operator fun invoke(properties: UserProperties): UserProperties {
        // When loggedIn is null, the same properties instance is returned rather than a copy.
        return properties.loggedIn?.let {
            properties.copy(loggedIn = it.copy(phoneNumber = field8))
        } ?: properties
    }
}
