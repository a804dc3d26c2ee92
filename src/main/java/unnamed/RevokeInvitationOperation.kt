package unnamed

import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.converters.toInvitation

/**
 * Revokes the active invitation of one collection. The cached collection is read before the
 * request and updated with the server's answer afterwards.
 */
class RevokeInvitationOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache,
) : NetworkBoundOperation<Invitation?, ActiveInvitationFragment, ListingCollectionInvitationError, RevokeInvitationParameters>() {
    /**
     * Null when the collection isn't cached or has no active invitation.
     */
    override suspend fun fetchFromLocal(parameters: RevokeInvitationParameters): Invitation? {
        return collectionsCache.getListingCollection(parameters.collectionId)?.activeInvitation
    }

    override suspend fun fetchFromRemote(parameters: RevokeInvitationParameters): NetworkResult<ActiveInvitationFragment, ListingCollectionInvitationError> {
        return service.revokeListingCollectionInvitation(parameters.collectionId)
    }

    override suspend fun onRemoteError(
        error: ListingCollectionInvitationError,
        parameters: RevokeInvitationParameters,
    ) {
        when (error) {
            ListingCollectionInvitationError.LOGIN_REQUIRED -> {
                // User is not logged in - nothing to do here.
            }
            ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS -> {
                // Collection was not found or isn't accessible
                // so we remove it entirely.
                collectionsCache.removeCollection(parameters.collectionId)
            }
            ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR,
            ListingCollectionInvitationError.OPERATION_NOT_AUTHORIZED,
                -> {
                // 1. The user was not authorized to do the operation.
                // 2. The server encountered an error and is unable to complete the operation.
                //
                // We cannot do anything here.
            }
        }
    }

    /**
     * Null means no optimistic change was made. Otherwise the suspend callback returned by
     * removeActiveInvitationFromCollection is handed back unchanged.
     */
    override suspend fun optimisticallyUpdateLocalData(parameters: RevokeInvitationParameters): (suspend () -> Unit)? {
        val collection = collectionsCache.getListingCollection(parameters.collectionId)
        if (collection == null || !collection.isDeletable) {
            // We either couldn't find a collection for the given identifier or
            // the collection isn't deletable. In either case we cannot continue
            // with the optimistic update.
            return null
        }

        return collectionsCache.removeActiveInvitationFromCollection(parameters.collectionId)
    }

    override suspend fun saveRemoteData(
        remoteData: ActiveInvitationFragment,
        parameters: RevokeInvitationParameters,
    ) {
        val collectionId = parameters.collectionId
        // A null at any level of this chain gives a null invitation, and that null is still passed
        // to updateOrPut.
        val invitation = remoteData.activeInvitation?.invitationMetadata?.toInvitation()

        collectionsCache.updateOrPut(collectionId, invitation)
    }

    /**
     * Success simply wraps the local invitation as it was read, with no further checks.
     */
    override suspend fun getSuccessResult(localData: Invitation?): LegacyResult<Invitation?, ListingCollectionInvitationError> {
        return LegacyResult.LegacySuccess(localData)
    }
}
