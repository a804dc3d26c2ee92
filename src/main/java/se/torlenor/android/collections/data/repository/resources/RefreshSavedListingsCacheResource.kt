/*
 * Rebuilds the saved-listings cache from the server's default collection and keeps no local data
 * of its own. All the work is in saveRemoteData. It finds the first default collection in the
 * collection list and clears the cache. It then requests up to limit listings from that
 * collection, starting at offset and sorted newest-added first, and records each listing id as a
 * member of that collection.
 */
package se.torlenor.android.collections.data.repository.resources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.core.data.NetworkBoundResource
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.extensions.toSavedCard
import se.torlenor.android.domain.models.converters.toListingCollectionPreview
import unnamed.ListingCollectionPreviewFragment
import unnamed.ListingCollectionsCache
import unnamed.ListingCollectionService

/**
 * With the defaults, at most the first 100 listings of the default collection are recorded.
 */
internal class RefreshSavedListingsCacheResource(
    private val service: ListingCollectionService,
    private val savedListingsCache: ListingCollectionsCache,
    private val limit: Int = 100,
    private val offset: Int = 0,
) : NetworkBoundResource<
    Unit,
    List<ListingCollectionPreviewFragment>,
    GetListingCollectionsError,
    Unit,>() {

    /**
     * A single constant Unit stands in for local data, since this resource only writes.
     */
    override fun fetchFromLocal(parameters: Unit): Flow<Unit> = flowOf(Unit)

    override suspend fun fetchFromRemote(parameters: Unit) = service.getListingCollections()

    /**
     * Every error is discarded without being inspected.
     */
    override suspend fun onRemoteError(error: GetListingCollectionsError, parameters: Unit) = Unit

    override suspend fun saveRemoteData(
        remoteData: List<ListingCollectionPreviewFragment>,
        parameters: Unit,
    ) {
        val collections = remoteData.map { it.toListingCollectionPreview() }

        // With no default collection, this returns before the clear, so the cache keeps its
        // contents.
        val favourites = collections.firstOrNull { it.isDefault } ?: return

        // The clear runs before the listings request, so if that request returns an error, the
        // cache is left empty.
        savedListingsCache.clearCache()

        when (
            val result = service.getListingCollectionListings(
                id = favourites.id,
                limit = limit,
                offset = offset,
                showOnly = emptyList(),
                sorting = ListingCollectionItemsSorting.ADDED_FIRST,
            )
        ) {
            is NetworkResult.Error -> return
            is NetworkResult.Success -> {
                // Null nodes are dropped; return@forEach skips only the current node, so one card
                // without a graph card, a saved card or an id does not stop the rest.
                result.data.nodes.filterNotNull().forEach { node ->
                    val card = node.listingCollectionItemFragment.card.graphCard ?: return@forEach
                    val cardContent = card.toSavedCard() ?: return@forEach
                    cardContent.id?.let { id -> savedListingsCache.addListingToCollections(id, setOf(favourites.id)) }
                }
            }
        }
    }
}
