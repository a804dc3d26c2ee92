/*
 * Removes one listing from a set of collections on the server while keeping two local caches in
 * step: one maps a listing to its collection ids, the other is edited through removeListing and
 * updateOrPut. The optimistic update removes the listing from both caches at once and returns a
 * closure that puts both back. The id list the server returns is then written into both caches,
 * and the local read reports the listing's current collection ids from the first cache.
 */
package se.torlenor.android.collections.data.repository.operations

import se.torlenor.android.collections.data.repository.RemoveListingFromCollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import unnamed.ListingCollectionService
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionsCache

class RemoveListingFromCollectionsOperation(
    private val service: ListingCollectionService,
    private val savedListingsCache: ListingCollectionsCache,
    private val collectionsCache: ListingCollectionCache,
) : NetworkBoundOperation<List<String>, List<String>, RemoveListingFromCollectionError, RemoveListingFromCollectionsOperation.Parameters>() {

    override suspend fun fetchFromLocal(parameters: Parameters): List<String>? {
        // Yields null when the cache holds no entry for the listing, rather than an empty list.
        return savedListingsCache.getListingCollectionIds(listingId = parameters.listingId)?.toList()
    }

    override suspend fun fetchFromRemote(parameters: Parameters): NetworkResult<List<String>, RemoveListingFromCollectionError> {
        return service.removeListingFromCollections(
            listingId = parameters.listingId,
            collectionIds = parameters.collectionIds,
        )
    }

    override suspend fun getSuccessResult(localData: List<String>?): LegacyResult<List<String>, RemoveListingFromCollectionError> {
        // A missing local entry is reported as NOT_FOUND_OR_NO_ACCESS with no data, so an absent
        // cache entry counts as failure, not as an empty success.
        return localData?.let { LegacyResult.LegacySuccess(it) } ?: LegacyResult.LegacyError(null, RemoveListingFromCollectionError.NOT_FOUND_OR_NO_ACCESS)
    }

    override suspend fun onRemoteError(error: RemoveListingFromCollectionError, parameters: Parameters) {
        // Each error case is a no-op, so the caches are left as they are after the error, with no
        // cleanup done here.
        when (error) {
            RemoveListingFromCollectionError.LOGIN_REQUIRED -> Unit
            RemoveListingFromCollectionError.NOT_FOUND_OR_NO_ACCESS -> Unit
            RemoveListingFromCollectionError.INVALID_ARGUMENTS -> Unit
            RemoveListingFromCollectionError.UNKNOWN_SERVER_ERROR -> Unit
        }
    }

    override suspend fun optimisticallyUpdateLocalData(parameters: Parameters): suspend () -> Unit {
        // Both caches change before any server response. The undo re-adds the same ids to the
        // first cache and runs the undo closure that collectionsCache.removeListing handed back
        // for the second.
        savedListingsCache.removeListingFromCollections(listingId = parameters.listingId, collectionIds = parameters.collectionIds)
        val undoCollectionCacheFix = collectionsCache.removeListing(listingId = parameters.listingId, collectionIds = parameters.collectionIds)

        return {
            savedListingsCache.addListingToCollections(listingId = parameters.listingId, collectionIds = parameters.collectionIds)
            undoCollectionCacheFix()
        }
    }

    override suspend fun saveRemoteData(remoteData: List<String>, parameters: Parameters) {
        // The server's list becomes the listing's ids in both caches; toSet drops duplicates, so
        // ["a","a","b"] is stored as {"a","b"}.
        savedListingsCache.updateOrPut(listingId = parameters.listingId, remoteData.toSet())
        collectionsCache.updateOrPut(listingId = parameters.listingId, collectionIds = remoteData.toSet())
    }

    data class Parameters(val listingId: String, val collectionIds: Set<String>)
}
