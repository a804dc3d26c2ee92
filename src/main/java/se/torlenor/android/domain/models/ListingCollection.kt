/*
 * Models a collection of saved listings with the caller's role, its collaborators and an optional
 * active invitation. It derives whether the collection may be deleted and whether the invitation
 * should still be shown.
 */
package se.torlenor.android.domain.models

import java.util.Date
import unnamed.DateUtils

data class ListingCollection(
    val name: String,
    val id: String,
    val createdAt: Date,
    val isDefault: Boolean,
    val role: ListingCollectionRole,
    val collaborators: List<CollectionCollaborator>,
    val activeInvitation: Invitation? = null,
) {
    /**
     * Computed once at construction: only an OWNER of a non-default collection may delete it.
     */
    val isDeletable = role == ListingCollectionRole.OWNER && !isDefault

    // Hides the invitation once less than 24 hours of its validity remain.
    fun getActiveInvitationIfNotExpired(): Invitation? {
        if (activeInvitation == null) return null

        val millisecondsLeft = activeInvitation.expiresAtUnixTimestamp - System.currentTimeMillis()
        // The threshold is 86,400,000, the number of milliseconds in 24 hours. The test is strict,
        // so an invitation exactly at the threshold is hidden.
        return if (millisecondsLeft > 24 * 60 * 60 * 1000) {
            activeInvitation
        } else {
            null
        }
    }

    companion object {
        val sample =
            ListingCollection(
                name = "Sommarstugor",
                id = "123455",
                createdAt = DateUtils.toDate(1751050565.555),
                isDefault = false,
                role = ListingCollectionRole.OWNER,
                collaborators = CollectionCollaborator.sampleCollaborators,
            )
    }
}
