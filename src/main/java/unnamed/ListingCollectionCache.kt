/*
 * Declares a local store of listing collections, their previews and invitations. Reads come either
 * as Flows that keep emitting or as single suspended calls. Writes go through updateOrPut
 * overloads keyed by listing, collection, preview list or invitation. The remove calls and
 * updateName hand back a suspend function rather than Unit, and the caller decides when, or
 * whether, to run it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.domain.models.CollectionCollaborator
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionInvitation
import se.torlenor.android.domain.models.ListingCollectionPreview

interface ListingCollectionCache {
    fun getListingCollectionFlow(collectionId: String): Flow<ListingCollection?>

    suspend fun clearCache(retainCollectionIds: Set<String> = emptySet())

    /**
     * Returns all collections where the listing was added by the current user
     */
    suspend fun getCollectionsWhereListingWasAddedByCurrentUser(listingId: String): Set<String>

    fun getListingCollectionPreviews(): Flow<List<ListingCollectionPreview>>

    fun getListingCollectionInvitation(code: String): Flow<ListingCollectionInvitation?>

    /**
     * A single suspended read of the collection that getListingCollectionFlow streams; null is
     * possible in both.
     */
    suspend fun getListingCollection(collectionId: String): ListingCollection?

    suspend fun updateOrPut(listingId: String, collectionIds: Set<String>)

    /**
     * preview defaults to null, so a collection can be stored without a preview.
     */
    suspend fun updateOrPut(
        collection: ListingCollection,
        preview: ListingCollectionPreview? = null,
    )

    suspend fun updateOrPut(previews: List<ListingCollectionPreview>)

    /**
     * invitation is nullable, so a collection's invitation can be written as absent.
     */
    suspend fun updateOrPut(collectionId: String, invitation: Invitation?)

    suspend fun updateOrPut(invitation: ListingCollectionInvitation)

    suspend fun removeInvitation(invitationCode: String): suspend () -> Unit

    suspend fun removeCollaboratorFromCollection(collectionId: String, collaboratorId: String): suspend () -> Unit

    suspend fun removeCollection(collectionId: String): suspend () -> Unit

    suspend fun removeActiveInvitationFromCollection(collectionId: String): suspend () -> Unit

    suspend fun removeListing(listingId: String, collectionIds: Set<String>): suspend () -> Unit

    /**
     * Unlike the remove calls and updateName, this returns nothing to the caller.
     */
    suspend fun updateCollaborators(
        collectionId: String,
        collaborators: List<CollectionCollaborator>,
    )

    suspend fun updateName(collectionId: String, newName: String): suspend () -> Unit
}
