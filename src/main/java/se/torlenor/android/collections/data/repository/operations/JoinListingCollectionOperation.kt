/*
 * Joins a listing collection through the service with the given code, writes the returned
 * collection and its preview to the cache, and reads the joined collection back from that cache.
 * The code cannot serve as a cache key, so saveRemoteData records the collection's id in
 * joinedCollectionId. fetchFromLocal can find nothing until that field has been set. Remote errors
 * leave all local state untouched.
 */
package se.torlenor.android.collections.data.repository.operations

import se.torlenor.android.common.extensions.exhaustive
import se.torlenor.android.collections.data.repository.JoinListingCollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.converters.toListingCollection
import se.torlenor.android.domain.models.converters.toListingCollectionPreview
import unnamed.GraphListingCollection
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionService

class JoinListingCollectionOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache
) : NetworkBoundOperation<ListingCollection, GraphListingCollection, JoinListingCollectionError, JoinListingCollectionOperation.Parameters>() {
    /**
     * The code is only passed unchanged to the remote join call and is never used for cache
     * lookups.
     */
    data class Parameters(val code: String)

    // Id of the collection joined by the last successful remote call, read back by fetchFromLocal
    private var joinedCollectionId: String? = null

    /**
     * Ignores parameters and returns null without touching the cache while joinedCollectionId is
     * still unset on this instance.
     */
    override suspend fun fetchFromLocal(parameters: Parameters): ListingCollection? {
        return joinedCollectionId?.let { collectionId -> collectionsCache.getListingCollection(collectionId) }
    }

    override suspend fun fetchFromRemote(parameters: Parameters): NetworkResult<GraphListingCollection, JoinListingCollectionError> {
        return service.joinListingCollection(parameters.code)
    }

    /**
     * A null collection, from an unset id or a cache miss, becomes
     * COLLECTION_NOT_FOUND_OR_NO_ACCESS with no data.
     */
    override suspend fun getSuccessResult(localData: ListingCollection?): LegacyResult<ListingCollection, JoinListingCollectionError> {
        return if (localData != null) {
            LegacyResult.LegacySuccess(localData)
        } else {
            LegacyResult.LegacyError(null, JoinListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)
        }
    }

    override suspend fun onRemoteError(
        error: JoinListingCollectionError,
        parameters: Parameters
    ) {
        // Every enum case is listed, so the exhaustive when stops compiling if a value is added.
        // No case touches the cache or joinedCollectionId.
        when (error) {
            JoinListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS,
            JoinListingCollectionError.OPERATION_NOT_AUTHORIZED,
            JoinListingCollectionError.UNKNOWN_SERVER_ERROR,
            JoinListingCollectionError.COLLECTION_LIMIT_REACHED,
            JoinListingCollectionError.INVALID_ARGUMENTS,
            JoinListingCollectionError.LOGIN_REQUIRED -> {
            }
        }.exhaustive
    }

    // No optimistic local update for this operation
    override suspend fun optimisticallyUpdateLocalData(parameters: Parameters): (suspend () -> Unit)? {
        return null
    }

    override suspend fun saveRemoteData(remoteData: GraphListingCollection, parameters: Parameters) {
        val collection = remoteData.toListingCollection()
        val preview = remoteData.toListingCollectionPreview()

        collectionsCache.updateOrPut(
            collection,
            preview
        )

        // Set only after updateOrPut returns, so the id names a collection already written to the
        // cache.
        joinedCollectionId = collection.id
    }
}
