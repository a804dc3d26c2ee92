/*
 * Serves the user's full list of collection previews from the collection cache and refreshes that
 * list from the service. On refresh it rewrites the previews, then prunes the saved-listings cache
 * using the ids of the collections the server still returns.
 */
package se.torlenor.android.collections.data.repository.resources

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.core.data.NetworkBoundResource
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.domain.models.converters.toListingCollectionPreview
import unnamed.ListingCollectionPreviewFragment
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionsCache
import unnamed.ListingCollectionService

internal class ListingCollectionsResource(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache,
    private val savedListingsCache: ListingCollectionsCache,
) : NetworkBoundResource<List<ListingCollectionPreview>, List<ListingCollectionPreviewFragment>, GetListingCollectionsError, Unit>() {

    /**
     * The cache flow is passed through unchanged, with no null mapping as in the per-listing
     * resource.
     */
    override fun fetchFromLocal(parameters: Unit): Flow<List<ListingCollectionPreview>> =
        collectionsCache.getListingCollectionPreviews()

    override suspend fun fetchFromRemote(parameters: Unit) =
        service.getListingCollections()

    /**
     * Both errors are ignored; as an expression the when must still name each error value.
     */
    override suspend fun onRemoteError(error: GetListingCollectionsError, parameters: Unit) = when (error) {
        GetListingCollectionsError.UNKNOWN_SERVER_ERROR -> Unit
        GetListingCollectionsError.LOGIN_REQUIRED -> Unit
    }

    override suspend fun saveRemoteData(
        remoteData: List<ListingCollectionPreviewFragment>,
        parameters: Unit,
    ) {
        // The previews are converted once and used for both caches below.
        val collections = remoteData.map { it.toListingCollectionPreview() }

        collectionsCache.updateOrPut(
            previews = collections,
        )

        // The fresh ids are the set to retain; for example, remote collections a and b give {a,
        // b}, and an empty remote list gives an empty set.
        savedListingsCache.clearCache(
            retainCollectionIds = collections.map { it.id }.toSet(),
        )
    }
}
