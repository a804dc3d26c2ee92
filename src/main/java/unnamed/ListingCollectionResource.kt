/*
 * Supplies a listing collection through NetworkBoundResource by filling in its remote fetch, local
 * flow, save step and error step, each keyed by the collection id in Parameters. Remote data comes
 * from the service, and the same cache serves both as the local source and as the place remote
 * results are saved.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.core.data.NetworkBoundResource
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.converters.toListingCollection
import se.torlenor.android.domain.models.converters.toListingCollectionPreview

class ListingCollectionResource(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache
) : NetworkBoundResource<ListingCollection, GraphListingCollection, GetListingCollectionError, ListingCollectionResource.Parameters>() {

    data class Parameters(val collectionId: String)

    override suspend fun fetchFromRemote(parameters: Parameters): NetworkResult<GraphListingCollection, GetListingCollectionError> {
        return service.getListingCollection(parameters.collectionId)
    }

    override fun fetchFromLocal(parameters: Parameters): Flow<ListingCollection?> {
        return collectionsCache.getListingCollectionFlow(parameters.collectionId)
    }

    override suspend fun saveRemoteData(remoteData: GraphListingCollection, parameters: Parameters) {
        // Stores both the full collection and its preview, converted from the same remote object.
        collectionsCache.updateOrPut(remoteData.toListingCollection(), remoteData.toListingCollectionPreview())
    }

    override suspend fun onRemoteError(error: GetListingCollectionError, parameters: Parameters) {
        // The when covers each listed error, so a new error value has to be handled here.
        when (error) {
            // Only this error changes the cache: it drops the cached collection for that id, while
            // login-required and unknown server errors leave the cache as it is.
            GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> collectionsCache.removeCollection(parameters.collectionId)
            GetListingCollectionError.LOGIN_REQUIRED -> Unit // no-op
            GetListingCollectionError.UNKNOWN_SERVER_ERROR -> Unit // no-op
        }
    }
}
