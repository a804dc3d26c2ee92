/*
 * Refreshes one listing collection by id: the service result is written to the cache as both a
 * full collection and a preview, and the cached entry for that id is what the operation reports. A
 * COLLECTION_NOT_FOUND_OR_NO_ACCESS error from the service removes the cached collection. A later
 * local read then finds nothing, and getSuccessResult reports that same error.
 */
package se.torlenor.android.collections.data.repository.operations

import se.torlenor.android.common.extensions.exhaustive
import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.converters.toListingCollection
import se.torlenor.android.domain.models.converters.toListingCollectionPreview
import unnamed.GraphListingCollection
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionService

class RefreshListingCollectionOperation(
    val service: ListingCollectionService,
    val collectionsCache: ListingCollectionCache,
) : NetworkBoundOperation<ListingCollection, GraphListingCollection, GetListingCollectionError, RefreshListingCollectionOperation.Parameters>() {

    data class Parameters(val collectionId: String)

    override suspend fun fetchFromLocal(parameters: Parameters): ListingCollection? {
        return collectionsCache.getListingCollection(parameters.collectionId)
    }

    override suspend fun fetchFromRemote(parameters: Parameters): NetworkResult<GraphListingCollection, GetListingCollectionError> {
        return service.getListingCollection(parameters.collectionId)
    }

    override suspend fun getSuccessResult(localData: ListingCollection?): LegacyResult<ListingCollection, GetListingCollectionError> {
        return if (localData != null) {
            LegacyResult.LegacySuccess(localData)
        } else {
            // A missing entry, for instance one removed by onRemoteError, becomes
            // COLLECTION_NOT_FOUND_OR_NO_ACCESS with null data.
            LegacyResult.LegacyError(null, GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)
        }
    }

    override suspend fun onRemoteError(
        error: GetListingCollectionError,
        parameters: Parameters
    ) {
        when (error) {
            // Evicts the cached copy because the service no longer returns this id to the caller.
            // The other two errors keep whatever is cached.
            GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> {
                collectionsCache.removeCollection(parameters.collectionId)
            }
            GetListingCollectionError.UNKNOWN_SERVER_ERROR,
            GetListingCollectionError.LOGIN_REQUIRED -> {
            }
        }.exhaustive
    }

    // No optimistic local update for this operation
    override suspend fun optimisticallyUpdateLocalData(parameters: Parameters): (suspend () -> Unit)? {
        return null
    }

    override suspend fun saveRemoteData(
        remoteData: GraphListingCollection,
        parameters: Parameters
    ) {
        // Both forms are built from the same response object, so the full entry and its preview
        // are written from one remote result in a single call.
        collectionsCache.updateOrPut(
            remoteData.toListingCollection(),
            remoteData.toListingCollectionPreview()
        )
    }
}
