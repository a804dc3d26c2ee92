/*
 * Holds an invitation to a collection and who sent it. The display name falls back to the sender's
 * email when no name is given, and a lazily computed value is built by Initials.initials from the
 * name and email only, with no last name.
 */
package se.torlenor.android.domain.models

import unnamed.Initials

data class Invitation(
    val link: String,
    val expiresAtUnixTimestamp: Double,
    val code: String,
    val invitedByName: String?,
    val invitedByEmail: String,
) {
    val formattedName by lazy {
        Initials.initials(invitedByName, email = invitedByEmail)
    }

    val displayName by lazy {
        invitedByName ?: invitedByEmail
    }

    companion object {
        val sample =
            Invitation(
                link = "https://www.listings.test/samlingsinjubudan/fake",
                expiresAtUnixTimestamp = 1781450565.555,
                code = "fake",
                invitedByName = "Mickey",
                invitedByEmail = "mickeymouse@disney.com",
            )
    }
}
