/*
 * Refreshes the list of listing collection previews. saveRemoteData converts the service's preview
 * fragments and writes them to the collection cache. The local value is the first emission of that
 * cache's preview flow. After each write, the ids just received are handed to the saved-listings
 * cache's clearCache.
 */
package se.torlenor.android.collections.data.repository.operations

import se.torlenor.android.common.extensions.exhaustive
import kotlinx.coroutines.flow.first
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.domain.models.converters.toListingCollectionPreview
import unnamed.ListingCollectionPreviewFragment
import unnamed.ListingCollectionsCache
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionService

class RefreshListingCollectionsOperation(
    val service: ListingCollectionService,
    val collectionsCache: ListingCollectionCache,
    private val savedListingsCache: ListingCollectionsCache
) : NetworkBoundOperation<List<ListingCollectionPreview>, List<ListingCollectionPreviewFragment>, GetListingCollectionsError, Unit>() {

    /**
     * first() suspends until the flow emits once and returns that list. The result is never null,
     * though it may be empty.
     */
    override suspend fun fetchFromLocal(parameters: Unit): List<ListingCollectionPreview> {
        return collectionsCache.getListingCollectionPreviews().first()
    }

    override suspend fun fetchFromRemote(parameters: Unit): NetworkResult<List<ListingCollectionPreviewFragment>, GetListingCollectionsError> {
        return service.getListingCollections()
    }

    /**
     * The exhaustive when below shows this error enum has only UNKNOWN_SERVER_ERROR and
     * LOGIN_REQUIRED. A null list is therefore mapped to UNKNOWN_SERVER_ERROR.
     */
    override suspend fun getSuccessResult(localData: List<ListingCollectionPreview>?): LegacyResult<List<ListingCollectionPreview>, GetListingCollectionsError> {
        return if (localData != null) {
            LegacyResult.LegacySuccess(localData)
        } else {
            LegacyResult.LegacyError(null, GetListingCollectionsError.UNKNOWN_SERVER_ERROR)
        }
    }

    override suspend fun onRemoteError(
        error: GetListingCollectionsError,
        parameters: Unit
    ) {
        // Neither error touches either cache, so previously cached previews stay readable.
        when (error) {
            GetListingCollectionsError.UNKNOWN_SERVER_ERROR,
            GetListingCollectionsError.LOGIN_REQUIRED -> {
            }
        }.exhaustive
    }

    // No optimistic local update for this operation
    override suspend fun optimisticallyUpdateLocalData(parameters: Unit): (suspend () -> Unit)? {
        return null
    }

    override suspend fun saveRemoteData(
        remoteData: List<ListingCollectionPreviewFragment>,
        parameters: Unit
    ) {
        val collections = remoteData.map { it.toListingCollectionPreview() }
        collectionsCache.updateOrPut(collections)
        // Runs only after updateOrPut, with ids collapsed to a set: fragments with ids a, b, a
        // yield {a, b}.
        savedListingsCache.clearCache(collections.map { it.id }.toSet())
    }
}
