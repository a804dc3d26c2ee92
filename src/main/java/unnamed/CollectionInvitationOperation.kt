/*
 * Plugs the revoking of a listing collection's invitation into NetworkBoundOperation. The remote
 * call asks the service for the collection after its invitation is revoked. The result is cached
 * as both a full collection and a preview. The local value read back is the cached collection's
 * active invitation. Errors change the cache only when the collection is gone or no longer
 * accessible.
 */
package unnamed

import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.converters.toListingCollection
import se.torlenor.android.domain.models.converters.toListingCollectionPreview

internal class CollectionInvitationOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache,
) : NetworkBoundOperation<Invitation?, GraphListingCollection, ListingCollectionInvitationError, RevokeInvitationParameters>() {
    /**
     * Returns null when no collection with this id is cached, or when the cached collection has no
     * active invitation.
     */
    override suspend fun fetchFromLocal(parameters: RevokeInvitationParameters): Invitation? {
        val collectionEntity = collectionsCache.getListingCollection(parameters.collectionId)
        return collectionEntity?.activeInvitation
    }

    override suspend fun fetchFromRemote(parameters: RevokeInvitationParameters): NetworkResult<GraphListingCollection, ListingCollectionInvitationError> {
        return service.getCollectionWithRevokedInvitation(parameters.collectionId)
    }

    override suspend fun onRemoteError(error: ListingCollectionInvitationError, parameters: RevokeInvitationParameters) {
        when (error) {
            ListingCollectionInvitationError.OPERATION_NOT_AUTHORIZED,
            ListingCollectionInvitationError.LOGIN_REQUIRED,
            ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR,
            -> {}

            // The server reports the collection as missing or inaccessible, so the cached copy is
            // dropped. The other errors leave the cache as it is.
            ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS -> collectionsCache.removeCollection(parameters.collectionId)
        }
    }

    /**
     * No optimistic local change is made before the remote call.
     */
    override suspend fun optimisticallyUpdateLocalData(parameters: RevokeInvitationParameters) = null

    override suspend fun saveRemoteData(remoteData: GraphListingCollection, parameters: RevokeInvitationParameters) {
        collectionsCache.updateOrPut(remoteData.toListingCollection(), remoteData.toListingCollectionPreview())
    }

    /**
     * Wraps the local value as a success even when it is null.
     */
    override suspend fun getSuccessResult(localData: Invitation?): LegacyResult<Invitation?, ListingCollectionInvitationError> =
        LegacyResult.LegacySuccess(localData)
}
