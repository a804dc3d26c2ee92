/*
 * Renames a listing collection as a NetworkBoundOperation. The remote call returns the collection
 * with its new name, and saveRemoteData converts it and stores it in the collections cache. The
 * locally read name becomes the success result. The cache changes only in saveRemoteData and, on a
 * not-found-or-no-access error, in onRemoteError.
 */
package unnamed

import se.torlenor.android.collections.data.repository.EditCollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.domain.models.converters.toListingCollection
import se.torlenor.android.domain.models.converters.toListingCollectionPreview

class EditCollectionOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache,
) : NetworkBoundOperation<
    String,
    GraphListingCollection,
    EditCollectionError,
    UpdateListingCollectionNameParameters>() {

    override suspend fun fetchFromRemote(
        parameters: UpdateListingCollectionNameParameters,
    ) = service.getListingCollectionWithChangedName(parameters.collectionId, parameters.name)

    /**
     * Null when the collection id is not in the cache.
     */
    override suspend fun fetchFromLocal(
        parameters: UpdateListingCollectionNameParameters,
    ): String? = collectionsCache.getListingCollection(parameters.collectionId)?.name

    /**
     * Stores both the full collection and its preview form, built from the same remote object.
     */
    override suspend fun saveRemoteData(
        remoteData: GraphListingCollection,
        parameters: UpdateListingCollectionNameParameters,
    ) = collectionsCache.updateOrPut(
        remoteData.toListingCollection(),
        remoteData.toListingCollectionPreview(),
    )

    /**
     * Offers no optimistic local change, so the cache is not touched before the remote result
     * arrives.
     */
    override suspend fun optimisticallyUpdateLocalData(
        parameters: UpdateListingCollectionNameParameters,
    ): (suspend () -> Unit)? = null

    override suspend fun onRemoteError(
        error: EditCollectionError,
        parameters: UpdateListingCollectionNameParameters,
    ) {
        when (error) {
            EditCollectionError.LOGIN_REQUIRED -> Unit
            EditCollectionError.UNKNOWN_SERVER_ERROR -> Unit
            // Only this error alters local state: the collection is gone or unreachable, so its
            // cached copy is dropped. The other errors leave the cache as it is.
            EditCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> {
                collectionsCache.removeCollection(parameters.collectionId)
            }
            EditCollectionError.OPERATION_NOT_AUTHORIZED -> Unit
            EditCollectionError.INVALID_ARGUMENTS -> Unit
        }
    }

    /**
     * A null local name, for example after removeCollection, is reported as
     * COLLECTION_NOT_FOUND_OR_NO_ACCESS with no data instead of a success.
     */
    override suspend fun getSuccessResult(localData: String?): LegacyResult<String, EditCollectionError> {
        return localData?.let { LegacyResult.LegacySuccess(it) }
            ?: LegacyResult.LegacyError(null, EditCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)
    }
}
