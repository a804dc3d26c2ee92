/*
 * Loads a listing collection's active invitation through the NetworkBoundOperation steps.
 * fetchFromLocal reads the invitation from the cached collection, and fetchFromRemote asks the
 * service for the collection with its invitation. saveRemoteData writes fetched collections into
 * the cache. Remote errors may evict the cached collection or start login handling, and a missing
 * invitation becomes a not-found error.
 */
package unnamed

import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.converters.toListingCollection
import se.torlenor.android.domain.models.converters.toListingCollectionPreview

internal class CollectionRemoteOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache,
    private val loginRequiredErrorHandler: Initializer,
) : NetworkBoundOperation<
        Invitation,
        GraphListingCollection,
        ListingCollectionInvitationError,
        CollectionIdParameters,
        >() {
    override suspend fun fetchFromLocal(params: CollectionIdParameters): Invitation? {
        return collectionsCache.getListingCollection(params.id)?.activeInvitation
    }

    override suspend fun fetchFromRemote(
        params: CollectionIdParameters,
    ): NetworkResult<GraphListingCollection, ListingCollectionInvitationError> {
        return service.getCollectionWithInvitation(params.id)
    }

    override suspend fun onRemoteError(
        error: ListingCollectionInvitationError,
        params: CollectionIdParameters,
    ) {
        // NOT_FOUND_OR_NO_ACCESS removes the cached collection, so fetchFromLocal no longer finds
        // a stale invitation. LOGIN_REQUIRED calls the login handler, and the remaining errors
        // leave the cache unchanged.
        when (error) {
            ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS -> {
                collectionsCache.removeCollection(params.id)
            }
            ListingCollectionInvitationError.LOGIN_REQUIRED -> {
                loginRequiredErrorHandler.initialize()
            }
            ListingCollectionInvitationError.OPERATION_NOT_AUTHORIZED,
            ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR,
            -> Unit
        }
    }

    override suspend fun saveRemoteData(
        data: GraphListingCollection,
        params: CollectionIdParameters,
    ) {
        // Stores both the full collection and its preview, built from the same response.
        collectionsCache.updateOrPut(
            data.toListingCollection(),
            data.toListingCollectionPreview()
        )
    }

    /**
     * A null invitation, for example from a collection with no active invitation, becomes
     * LegacyError with NOT_FOUND_OR_NO_ACCESS rather than a success.
     */
    override suspend fun getSuccessResult(data: Invitation?) = data?.let {
        LegacyResult.LegacySuccess(it)
    } ?: LegacyResult.LegacyError(null, ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS)

    override suspend fun optimisticallyUpdateLocalData(params: CollectionIdParameters): (suspend () -> Unit)? {
        return null
    }
}
