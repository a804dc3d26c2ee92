/*
 * Pairs an active invitation with a preview of the collection it belongs to; the sample combines
 * Invitation.sample with the owned collection preview.
 */
package se.torlenor.android.domain.models

data class ListingCollectionInvitation(
    val activeInvitation: Invitation,
    val collectionPreview: ListingCollectionPreview,
) {
    companion object {
        val sample =
            ListingCollectionInvitation(
                activeInvitation = Invitation.sample,
                collectionPreview = ListingCollectionPreview.ownedPreview,
            )
    }
}
