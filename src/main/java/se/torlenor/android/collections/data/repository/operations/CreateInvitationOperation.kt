/*
 * Creates an invitation for a collection through the service and keeps the collection's active
 * invitation in collectionsCache. The local value is the cached invitation, and a null value
 * becomes NOT_FOUND_OR_NO_ACCESS. A remote ActiveInvitation is converted with toInvitation and
 * stored under the collection id. No optimistic change is made. The only server error that touches
 * the cache is NOT_FOUND_OR_NO_ACCESS, which removes the collection.
 */
package se.torlenor.android.collections.data.repository.operations

import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.converters.toInvitation
import unnamed.ActiveInvitationFragment
import unnamed.CollectionIdParameters
import unnamed.ListingCollectionService
import unnamed.ListingCollectionCache

internal class CreateInvitationOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache,
) : NetworkBoundOperation<Invitation, ActiveInvitationFragment.ActiveInvitation, ListingCollectionInvitationError, CollectionIdParameters>() {

    /**
     * Null when the collection is not cached or when it has no active invitation.
     */
    override suspend fun fetchFromLocal(parameters: CollectionIdParameters): Invitation? =
        collectionsCache.getListingCollection(parameters.id)?.activeInvitation

    override suspend fun fetchFromRemote(parameters: CollectionIdParameters) =
        service.createListingCollectionInvitation(parameters.id)

    /**
     * Either null case above gives LegacyError with no data and NOT_FOUND_OR_NO_ACCESS.
     */
    override suspend fun getSuccessResult(localData: Invitation?): LegacyResult<Invitation, ListingCollectionInvitationError> =
        localData?.let { LegacyResult.LegacySuccess(localData) } ?: LegacyResult.LegacyError(null, ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS)

    override suspend fun onRemoteError(
        error: ListingCollectionInvitationError,
        parameters: CollectionIdParameters,
    ) {
        when (error) {
            ListingCollectionInvitationError.LOGIN_REQUIRED -> { /* IGNORE */
            }
            // The server reports the collection as missing or out of reach, so the cached copy is
            // dropped; the other three errors leave the cache unchanged.
            ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS -> collectionsCache.removeCollection(parameters.id)
            ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR -> { /* IGNORE */
            }
            ListingCollectionInvitationError.OPERATION_NOT_AUTHORIZED -> { /* IGNORE */
            }
        }
    }

    override suspend fun saveRemoteData(
        remoteData: ActiveInvitationFragment.ActiveInvitation,
        parameters: CollectionIdParameters,
    ) {
        // Only the invitationMetadata part of the response is converted and stored, keyed by the
        // collection id from the parameters.
        collectionsCache.updateOrPut(parameters.id, remoteData.invitationMetadata.toInvitation())
    }

    /**
     * Null means that no local change is made in advance, so there is no rollback lambda.
     */
    override suspend fun optimisticallyUpdateLocalData(parameters: CollectionIdParameters): (suspend () -> Unit)? = null
}
