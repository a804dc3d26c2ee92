/*
 * Writes the user id, email, first and last name, phone number and hasHome flag into the logged-in
 * part of the user properties in a single copy.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class LoggedInFieldsUpdate(
    private val userId: String,
    private val email: String,
    private val firstName: String,
    private val lastName: String,
    private val phoneNumber: String,
    private val hasHome: Boolean,
) {

    operator fun invoke(properties: UserProperties): UserProperties {
        // Only existing logged-in data is changed, and its fields not named here are kept; with a
        // null loggedIn the input is returned as it is, so this never creates a logged-in state.
        return properties.loggedIn?.let {
            properties.copy(
                loggedIn = it.copy(
                    userId = userId,
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = phoneNumber,
                    hasHome = hasHome,
                ),
            )
        } ?: properties
    }
}
