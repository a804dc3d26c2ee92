/*
 * Describes one person sharing a listing collection: their role, and whether they are the
 * signed-in user. Two name forms for display are computed lazily. The companion holds fixed sample
 * data whose list starts with the same currentUser instance and mixes entries with and without
 * first and last names.
 */
package se.torlenor.android.domain.models

import unnamed.Initials

data class CollectionCollaborator(
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val id: String,
    val role: ListingCollectionRole,
    val isCurrentUser: Boolean,
) {
    /**
     * Falls back to the email whenever firstName is null, so it is never null. An empty firstName
     * is kept as is, not replaced.
     */
    val displayName by lazy {
        firstName ?: email
    }

    /**
     * Holds whatever Initials.initials returns for the first name, last name and email. Lazy
     * computes it once on first read, and a copy() starts with its own uncomputed value. Neither
     * lazy property takes part in equals or hashCode, since both are declared outside the
     * constructor.
     */
    val fullName by lazy {
        Initials.initials(firstName, lastName, email)
    }

    companion object {
        val currentUser =
            CollectionCollaborator(
                firstName = "Mickey",
                lastName = "Mouse",
                email = "mickeymouse@disney.com",
                id = "123456",
                role = ListingCollectionRole.OWNER,
                isCurrentUser = true,
            )

        /**
         * The samples cover each name case: both names, first name only, and neither. With
         * neither, displayName becomes the email. Every entry except currentUser is an EDITOR and
         * not the current user.
         */
        val sampleCollaborators =
            listOf(
                currentUser,
                CollectionCollaborator(
                    firstName = "Goofy",
                    lastName = null,
                    email = "goofygoof@disney.com",
                    id = "22222",
                    role = ListingCollectionRole.EDITOR,
                    isCurrentUser = false,
                ),
                CollectionCollaborator(
                    firstName = null,
                    lastName = null,
                    email = "donaldduck@disney.com",
                    id = "456123",
                    role = ListingCollectionRole.EDITOR,
                    isCurrentUser = false,
                ),
                CollectionCollaborator(
                    firstName = "Daisy",
                    lastName = "Duck",
                    email = "daisyduck@disney.com",
                    id = "111111",
                    role = ListingCollectionRole.EDITOR,
                    isCurrentUser = false,
                ),
                CollectionCollaborator(
                    firstName = "Minnie",
                    lastName = null,
                    email = "minniemouse@disney.com",
                    id = "654321",
                    role = ListingCollectionRole.EDITOR,
                    isCurrentUser = false,
                ),
                CollectionCollaborator(
                    firstName = null,
                    lastName = null,
                    email = "pluto@disney.com",
                    id = "3333333",
                    role = ListingCollectionRole.EDITOR,
                    isCurrentUser = false,
                ),
            )
    }
}
