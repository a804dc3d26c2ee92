/*
 * Renames a listing collection on the server and mirrors the name in the collection cache. The
 * local value is the cached collection's name, and an optimistic rename is applied only to cached
 * collections marked deletable, using the undo closure from updateName. The name the server
 * returns is written back to the cache, and a not-found or no-access error removes the collection
 * from the cache.
 */
package se.torlenor.android.collections.data.repository.operations

import se.torlenor.android.collections.data.repository.EditCollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import unnamed.ListingCollectionService
import unnamed.ListingCollectionCache
import unnamed.UpdateListingCollectionNameParameters

class UpdateListingCollectionNameOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache,
) : NetworkBoundOperation<
        String,
        String,
        EditCollectionError,
        UpdateListingCollectionNameParameters>() {

    override suspend fun fetchFromLocal(parameters: UpdateListingCollectionNameParameters): String? {
        // Null when the collection is not cached, which getSuccessResult turns into
        // COLLECTION_NOT_FOUND_OR_NO_ACCESS.
        return collectionsCache.getListingCollection(collectionId = parameters.collectionId)?.name
    }

    override suspend fun fetchFromRemote(parameters: UpdateListingCollectionNameParameters): NetworkResult<String, EditCollectionError> {
        return service.changeListingCollectionName(
            collectionId = parameters.collectionId,
            name = parameters.name,
        )
    }

    override suspend fun getSuccessResult(localData: String?): LegacyResult<String, EditCollectionError> {
        return localData?.let { LegacyResult.LegacySuccess(localData) } ?: LegacyResult.LegacyError(null, EditCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)
    }


    override suspend fun onRemoteError(error: EditCollectionError, parameters: UpdateListingCollectionNameParameters) {
        when (error) {
            EditCollectionError.LOGIN_REQUIRED -> Unit
            // The server says the collection is gone or inaccessible, so it is dropped from the
            // cache. Every other error leaves the cache unchanged.
            EditCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> collectionsCache.removeCollection(parameters.collectionId)
            EditCollectionError.UNKNOWN_SERVER_ERROR -> Unit
            EditCollectionError.OPERATION_NOT_AUTHORIZED -> Unit
            EditCollectionError.INVALID_ARGUMENTS -> Unit
        }
    }

    override suspend fun optimisticallyUpdateLocalData(parameters: UpdateListingCollectionNameParameters): (suspend () -> Unit)? {
        // An uncached collection gets no optimistic change, and null means there is nothing to
        // undo.
        val collection = collectionsCache.getListingCollection(parameters.collectionId) ?: return null

        // A non-deletable collection keeps its old cached name until saveRemoteData writes the
        // server's answer.
        if (collection.isDeletable) {
            return collectionsCache.updateName(
                collectionId = parameters.collectionId,
                newName = parameters.name,
            )
        } else {
            return null
        }
    }

    override suspend fun saveRemoteData(remoteData: String, parameters: UpdateListingCollectionNameParameters) {
        // The name returned by the server is stored, not the requested one, and the undo closure
        // that updateName returns is not kept here.
        collectionsCache.updateName(
            collectionId = parameters.collectionId,
            newName = remoteData,
        )
    }
}
