/*
 * Models a listing collection in summary form as an immutable data class holding its name, cover
 * images, collaborator count, the user's role, the default flag and creation and update dates. The
 * companion builds fixed instances from Image.sample, the size of
 * CollectionCollaborator.sampleCollaborators and DateUtils.toDate on epoch numbers. Later
 * instances are derived from earlier ones with copy, so reordering the companion's properties
 * would make a copy read a not yet initialised value.
 */
package se.torlenor.android.domain.models

import java.util.Date

import se.torlenor.android.domain.imageloading.Image

import unnamed.DateUtils

public data class ListingCollectionPreview(
    val name: String,
    val images: List<Image>,
    val id: String,
    val collaboratorsCount: Int,
    val createdAt: Date,
    val isDefault: Boolean,
    val role: ListingCollectionRole,
    val updatedAt: Date,
) {
    companion object {
        /**
         * This is the only companion instance with isDefault true; the other three have isDefault
         * false.
         */
        public val ownedPreview: ListingCollectionPreview = ListingCollectionPreview(
            name = "Mina Sparade",
            images = listOf(Image.sample, Image.sample, Image.sample),
            id = "1",
            collaboratorsCount = CollectionCollaborator.sampleCollaborators.size,
            createdAt = DateUtils.toDate(1751050565.555),
            isDefault = true,
            role = ListingCollectionRole.OWNER,
            updatedAt = DateUtils.toDate(1751450565.555)
        )

        public val guestPreview: ListingCollectionPreview = ListingCollectionPreview(
            name = "Bostäder, Gröndal",
            images = listOf(Image.sample, Image.sample, Image.sample),
            id = "2",
            collaboratorsCount = CollectionCollaborator.sampleCollaborators.size,
            createdAt = DateUtils.toDate(1751050565.555),
            isDefault = false,
            role = ListingCollectionRole.GUEST,
            updatedAt = DateUtils.toDate(1751450565.555)
        )

        /**
         * copy keeps name, images, dates, count and isDefault from guestPreview and changes only
         * id and role.
         */
        public val guestPreviewAlt: ListingCollectionPreview = guestPreview.copy(id = "3", role = ListingCollectionRole.OWNER)
        public val editorPreview: ListingCollectionPreview = guestPreview.copy(name = "Drömhem", id = "4", role = ListingCollectionRole.EDITOR)
        /**
         * guestPreview itself is left out, so the list holds three entries with ids 1, 3 and 4.
         */
        public val previews: List<ListingCollectionPreview> = listOf(ownedPreview, guestPreviewAlt, editorPreview)
    }
}
