/*
 * Creates a listing collection on the server and hands it back from the local cache, by filling in
 * the steps of NetworkBoundOperation. The remote call passes the name and optional listing id to
 * the service. saveRemoteData stores the response in the cache and keeps its id. fetchFromLocal
 * reads the cache by that id, so it returns null until a save has run. getSuccessResult turns that
 * null into an error.
 */
package unnamed

import se.torlenor.android.collections.data.repository.CreateListingCollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.converters.toListingCollection
import se.torlenor.android.domain.models.converters.toListingCollectionPreview

class CreateListingCollectionOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache
) : NetworkBoundOperation<ListingCollection, GraphListingCollection, CreateListingCollectionError, CreateListingCollectionOperation.Parameters>() {

    data class Parameters(
        val name: String,
        val listingId: String?
    )

    /**
     * Set only in saveRemoteData; the isInitialized check in fetchFromLocal makes an early read
     * return null instead of throwing.
     */
    private lateinit var listingCollectionId: String

    /**
     * Returns no callback, so nothing local changes before the request completes.
     */
    override suspend fun optimisticallyUpdateLocalData(parameters: Parameters): (suspend () -> Unit)? {
        // Do nothing
        return null
    }

    override suspend fun fetchFromRemote(parameters: Parameters): NetworkResult<GraphListingCollection, CreateListingCollectionError> {
        return service.createListingCollection(parameters.name, parameters.listingId)
    }

    override suspend fun fetchFromLocal(parameters: Parameters): ListingCollection? {
        if (!this::listingCollectionId.isInitialized) return null

        return collectionsCache.getListingCollection(listingCollectionId)
    }

    /**
     * The response is converted twice, into the full collection and its preview, and both go into
     * the cache together; the id is recorded last, so fetchFromLocal only finds an entry after the
     * cache write is done.
     */
    override suspend fun saveRemoteData(remoteData: GraphListingCollection, parameters: Parameters) {
        val listingCollection = remoteData.toListingCollection()
        val preview = remoteData.toListingCollectionPreview()
        collectionsCache.updateOrPut(listingCollection, preview)
        listingCollectionId = listingCollection.id
    }

    /**
     * All three branches are empty, so no remote error touches the cache or the stored id.
     */
    override suspend fun onRemoteError(error: CreateListingCollectionError, parameters: Parameters) {
        when (error) {
            CreateListingCollectionError.LOGIN_REQUIRED -> {
                // Do nothing if user needs to log in
            }
            CreateListingCollectionError.UNKNOWN_SERVER_ERROR,
            CreateListingCollectionError.UNKNOWN_SERVER_ERROR_RETRY ->  {
                // Do nothing if something went wrong on the backend
            }
            CreateListingCollectionError.COLLECTION_LIMIT_REACHED,
            CreateListingCollectionError.LISTING_REMOVED -> {

            }
        }
    }

    /**
     * Null local data, for example when no save happened, becomes a LegacyError with a null first
     * argument and UNKNOWN_SERVER_ERROR.
     */
    override suspend fun getSuccessResult(localData: ListingCollection?): LegacyResult<ListingCollection, CreateListingCollectionError> =
        localData?.let { LegacyResult.LegacySuccess(it) }
            ?: LegacyResult.LegacyError(null, CreateListingCollectionError.UNKNOWN_SERVER_ERROR)

}
