/*
 * Adds a listing to a set of collections through the service, as the hooks of a
 * NetworkBoundOperation. The local value is the listing's collection ids, read from
 * savedListingsCache. optimisticallyUpdateLocalData adds the requested ids and returns a lambda
 * that removes them again. A remote id list is written into both caches, keyed by listingId. The
 * success result is read from savedListingsCache, so a missing entry yields
 * NOT_FOUND_OR_NO_ACCESS.
 */
package se.torlenor.android.collections.data.repository.operations

import se.torlenor.android.collections.data.repository.AddListingToCollectionError
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.LegacyResult
import unnamed.ListingCollectionService
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionsCache

internal class AddListingToCollectionsOperation(
    private val service: ListingCollectionService,
    private val savedListingsCache: ListingCollectionsCache,
    private val collectionsCache: ListingCollectionCache,
) : NetworkBoundOperation<List<String>, List<String>, AddListingToCollectionError, AddListingToCollectionsOperation.Parameters>() {

    /**
     * collectionIds is a Set, so an id that is repeated is passed only once to the service and to
     * the caches.
     */
    data class Parameters(val listingId: String, val collectionIds: Set<String>)

    /**
     * Returns null when the cache has no entry for the listing; otherwise the set of ids is turned
     * into a list to match the operation's local type.
     */
    override suspend fun fetchFromLocal(parameters: Parameters) = savedListingsCache.getListingCollectionIds(parameters.listingId)?.toList()

    override suspend fun fetchFromRemote(parameters: Parameters) = service.addListingToCollections(
        listingId = parameters.listingId,
        collectionIds = parameters.collectionIds
    )

    /**
     * A null local value, such as no cached entry for the listing, gives LegacyError with no data
     * and NOT_FOUND_OR_NO_ACCESS instead of a success.
     */
    override suspend fun getSuccessResult(localData: List<String>?) = localData?.let { LegacyResult.LegacySuccess(it) }
        ?: LegacyResult.LegacyError(null, AddListingToCollectionError.NOT_FOUND_OR_NO_ACCESS)

    override suspend fun onRemoteError(
        error: AddListingToCollectionError,
        parameters: Parameters,
    ) = when (error) {
        // The when names every error value and does nothing for each one, so this hook leaves both
        // caches as they are.
        AddListingToCollectionError.NOT_FOUND_OR_NO_ACCESS -> { /* IGNORE */
        }
        AddListingToCollectionError.LOGIN_REQUIRED -> { /* IGNORE */
        }
        AddListingToCollectionError.INVALID_ARGUMENTS -> { /* IGNORE */
        }
        AddListingToCollectionError.UNKNOWN_SERVER_ERROR -> { /* IGNORE */
        }
    }

    /**
     * The rollback removes exactly the ids that this call adds.
     */
    override suspend fun optimisticallyUpdateLocalData(parameters: Parameters): (suspend () -> Unit) {
        savedListingsCache.addListingToCollections(parameters.listingId, parameters.collectionIds)

        // Rollback that undoes the optimistic change
        return {
            savedListingsCache.removeListingFromCollections(parameters.listingId, parameters.collectionIds)
        }
    }

    override suspend fun saveRemoteData(
        remoteData: List<String>,
        parameters: Parameters,
    ) {
        // toSet drops duplicate ids from the remote list before it is stored in each cache.
        savedListingsCache.updateOrPut(parameters.listingId, remoteData.toSet())
        collectionsCache.updateOrPut(parameters.listingId, remoteData.toSet())
    }
}
