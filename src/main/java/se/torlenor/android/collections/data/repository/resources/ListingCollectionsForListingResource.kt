/*
 * Builds, for one listing, every collection preview together with the ids of the collections that
 * already hold that listing, for choosing where to save it. fetchFromLocal joins two caches into
 * one flow, and saveRemoteData splits a single service response back into those same two caches.
 * The local value is null until both caches hold data.
 */
package se.torlenor.android.collections.data.repository.resources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.core.data.NetworkBoundResource
import se.torlenor.android.domain.models.converters.toListingCollectionPreview
import unnamed.ListingCollectionsForSaving
import unnamed.GraphListingCollectionsForListing
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionsCache
import unnamed.ListingCollectionService

internal class ListingCollectionsForListingResource(
    private val service: ListingCollectionService,
    private val savedListingsCache: ListingCollectionsCache,
    private val collectionsCache: ListingCollectionCache,
) : NetworkBoundResource<ListingCollectionsForSaving, GraphListingCollectionsForListing, GetListingCollectionsError, ListingCollectionsForListingResource.Parameters>() {

    data class Parameters(
        val listingId: String,
    )

    override fun fetchFromLocal(parameters: Parameters): Flow<ListingCollectionsForSaving?> =
        combine(
            savedListingsCache.getListingCollectionIdsFlow(parameters.listingId),
            collectionsCache.getListingCollectionPreviews(),
        ) { collectionIds, allCollectionPreviews ->
            // Nothing is emitted as data until both caches hold a value
            if (collectionIds == null || allCollectionPreviews == null) {
                // A null here reports "no local data", for example when saved ids are cached but
                // no previews are.
                null
            } else {
                ListingCollectionsForSaving(collectionIds, allCollectionPreviews)
            }
        }


    /**
     * One call returns both the full collection list and the ids that contain this listing.
     */
    override suspend fun fetchFromRemote(parameters: Parameters) =
        service.getListingCollectionsForSavingListing(parameters.listingId)

    /**
     * The when is an expression, so it must cover every error value; a new value will not compile
     * until it is handled here.
     */
    override suspend fun onRemoteError(error: GetListingCollectionsError, parameters: Parameters) = when (error) {
        GetListingCollectionsError.LOGIN_REQUIRED -> Unit
        GetListingCollectionsError.UNKNOWN_SERVER_ERROR -> Unit
    }

    override suspend fun saveRemoteData(
        remoteData: GraphListingCollectionsForListing,
        parameters: Parameters,
    ) {
        // Previews come from allCollections, the whole list, and are stored without reference to
        // the listing.
        collectionsCache.updateOrPut(
            previews = remoteData.allCollections.map { it.toListingCollectionPreview() },
        )

        // Only this listing's entry is written, keyed by the id from parameters, with the
        // collection ids the server reports as holding it.
        savedListingsCache.updateOrPut(
            listingId = parameters.listingId,
            collectionIds = remoteData.savedCollectionIds,
        )
    }
}
