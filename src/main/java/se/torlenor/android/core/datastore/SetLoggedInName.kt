/*
 * Writes the given first name, last name and phone number into the logged-in record of the user
 * properties.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class SetLoggedInName(
    private val firstName: String,
    private val lastName: String,
    private val phoneNumber: String
) {
    suspend operator fun invoke(userProperties: UserProperties): UserProperties {
        val currentLoggedIn = userProperties.loggedIn
        // Only an existing logged-in record is updated: if loggedIn is null it stays null, and the
        // given names and phone number are dropped.
        return userProperties.copy(
            loggedIn = currentLoggedIn?.copy(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber

            )
        )
    }
}
