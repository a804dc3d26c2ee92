/*
 * Leaves a listing collection through the service and keeps the local collection cache in step,
 * supplying the steps NetworkBoundOperation asks for: a cache lookup by id, the remote leave call,
 * an optional optimistic cache edit, removal from the cache after remote success, and mapping of
 * the local value to a result.
 */
package unnamed

import se.torlenor.android.collections.data.repository.CollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollection

class LeaveCollectionOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache,
) : NetworkBoundOperation<ListingCollection?, Unit, CollectionError, LeaveCollectionOperation.Parameters>() {

    data class Parameters(
        val collectionId: String,
    )

    override suspend fun fetchFromLocal(parameters: Parameters): ListingCollection? {
        return collectionsCache.getListingCollection(parameters.collectionId)
    }

    override suspend fun fetchFromRemote(parameters: Parameters): NetworkResult<Unit, CollectionError> {
        return service.leaveListingCollection(parameters.collectionId)
    }

    /**
     * Every listed CollectionError case maps to Unit, so a remote error triggers no cache change
     * here.
     */
    override suspend fun onRemoteError(error: CollectionError, parameters: Parameters) {
        when (error) {
            CollectionError.LoginRequired,
            is CollectionError.OperationFailed,
            CollectionError.UnknownServerError -> Unit
        }
    }

    /**
     * Removes the cached collection right away only when it exists and is not deletable, and
     * returns whatever removeCollection returns as the suspend callback; it returns null when the
     * collection is missing or deletable.
     */
    override suspend fun optimisticallyUpdateLocalData(parameters: Parameters): (suspend () -> Unit)? {
        return collectionsCache.getListingCollection(parameters.collectionId)
            ?.takeUnless(ListingCollection::isDeletable)
            ?.run { collectionsCache.removeCollection(parameters.collectionId) }
    }

    override suspend fun saveRemoteData(remoteData: Unit, parameters: Parameters) {
        collectionsCache.removeCollection(parameters.collectionId)
    }

    /**
     * A null local value yields success with null data; a collection still present yields an error
     * that carries it together with UnknownServerError.
     */
    override suspend fun getSuccessResult(localData: ListingCollection?): LegacyResult<ListingCollection?, CollectionError> {
        return when (localData) {
            null -> LegacyResult.LegacySuccess(data = null)
            else -> LegacyResult.LegacyError(localData, CollectionError.UnknownServerError)
        }
    }
}
