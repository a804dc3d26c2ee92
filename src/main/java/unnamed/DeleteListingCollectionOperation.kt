/*
 * Deletes a listing collection on the server and keeps the local collection cache in step, by
 * filling in the steps of NetworkBoundOperation. Local reads come from the cache by collection id,
 * and the remote call goes through ListingCollectionService. Success is then judged by whether the
 * collection still exists locally.
 */
package unnamed

import se.torlenor.android.collections.data.repository.DeleteListingCollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollection

class DeleteListingCollectionOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache
) : NetworkBoundOperation<ListingCollection?, Unit, DeleteListingCollectionError, DeleteListingCollectionOperation.Parameters>() {

    override suspend fun fetchFromLocal(parameters: Parameters): ListingCollection? {
        return collectionsCache.getListingCollection(parameters.collectionId)
    }

    override suspend fun fetchFromRemote(parameters: Parameters): NetworkResult<Unit, DeleteListingCollectionError> {
        return service.deleteListingCollection(parameters.collectionId)
    }

    override suspend fun onRemoteError(
        error: DeleteListingCollectionError,
        parameters: Parameters
    ) {
        // Every listed error is ignored, so a failed remote delete triggers no extra work here.
        when (error) {
            DeleteListingCollectionError.LOGIN_REQUIRED,
            DeleteListingCollectionError.UNKNOWN_SERVER_ERROR,
            DeleteListingCollectionError.OPERATION_NOT_AUTHORIZED -> return
        }
    }

    override suspend fun optimisticallyUpdateLocalData(parameters: Parameters): (suspend () -> Unit)? {
        val listingCollection = collectionsCache.getListingCollection(parameters.collectionId)
        // Only a cached collection flagged deletable is removed before the server call. A missing
        // or non-deletable one returns null and leaves the cache untouched.
        if (listingCollection?.isDeletable == true) {
            return collectionsCache.removeCollection(parameters.collectionId)
        } else {
            return null
        }
    }

    override suspend fun saveRemoteData(remoteData: Unit, parameters: Parameters) {
        // Removal runs again after remote success, which also covers collections that were not
        // removed up front. Its return value is discarded.
        collectionsCache.removeCollection(parameters.collectionId)
    }

    override suspend fun getSuccessResult(localData: ListingCollection?): LegacyResult<ListingCollection?, DeleteListingCollectionError> {
        // A collection still in the cache counts as failure and comes back inside a LegacyError
        // tagged UNKNOWN_SERVER_ERROR. Null means the delete took effect.
        return when (localData) {
            null -> LegacyResult.LegacySuccess(null)
            else -> LegacyResult.LegacyError(localData, DeleteListingCollectionError.UNKNOWN_SERVER_ERROR)
        }
    }

    data class Parameters(val collectionId: String)
}
