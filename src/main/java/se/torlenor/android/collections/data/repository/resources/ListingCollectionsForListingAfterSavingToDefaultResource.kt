/*
 * Saves a listing to the user's default collection over the network and then reads back which
 * collections hold it. Local reads combine the saved-ids cache for the listing with the cached
 * collection previews. The remote path first fetches collections to find the default one, then
 * adds the listing to it, calls onNetworkSuccess, and fetches again. Before the remote call, the
 * default collection is optimistically added to the cache, and a lambda that undoes this is
 * returned. Fetched data overwrites both caches, and a not-found or no-access error clears them.
 */
package se.torlenor.android.collections.data.repository.resources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import se.torlenor.android.collections.data.repository.AddListingToCollectionError
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.collections.data.repository.SaveToDefaultAndGetCollectionsError
import se.torlenor.android.core.data.NetworkBoundResource
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.converters.toListingCollectionPreview
import unnamed.GraphListingCollectionsForListing
import unnamed.ListingCollectionsForSaving
import unnamed.ListingCollectionsCache
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionService

/**
 * onNetworkSuccess is invoked once, only after the add call succeeds.
 */
class ListingCollectionsForListingAfterSavingToDefaultResource(
  private val service: ListingCollectionService,
  private val savedListingsCache: ListingCollectionsCache,
  private val collectionsCache: ListingCollectionCache,
  private val onNetworkSuccess: () -> Unit,
) : NetworkBoundResource<
  ListingCollectionsForSaving,
  GraphListingCollectionsForListing,
  SaveToDefaultAndGetCollectionsError,
  ListingCollectionsForListingAfterSavingToDefaultResource.Parameters
>() {

  data class Parameters(val listingId: String)

  // The result is null whenever previews are null, even if saved ids are cached. When previews
  // exist, the default collection always counts as saved, so the listing shows as saved while the
  // request is in flight.
  override fun fetchFromLocal(parameters: Parameters): Flow<ListingCollectionsForSaving?> =
    combine(
      savedListingsCache.getListingCollectionIdsFlow(listingId = parameters.listingId),
      collectionsCache.getListingCollectionPreviews(),
    ) { savedIds, previews ->
      val defaultId = previews?.firstOrNull { it.isDefault }?.id
      when {
        // No cached ids for the listing: it appears saved only in the default collection, or in
        // none if no preview is marked default.
        savedIds == null && previews != null -> ListingCollectionsForSaving(
          savedToCollectionIds = setOfNotNull(defaultId),
          listingCollectionPreviews = previews
        )
        // Example: savedIds {"a"} and default "d" give {"a","d"}. If there is no default, the null
        // added here is dropped by filterNotNull.
        savedIds != null && previews != null -> ListingCollectionsForSaving(
          savedToCollectionIds = (savedIds + defaultId).filterNotNull().toSet(),
          listingCollectionPreviews = previews,
        )
        else -> null
      }
    }

  override suspend fun fetchFromRemote(parameters: Parameters): NetworkResult<GraphListingCollectionsForListing, SaveToDefaultAndGetCollectionsError> {
    val collectionsResponse = service.getListingCollectionsForSavingListing(
      listingId = parameters.listingId,
    )
    // The default is the first collection flagged isDefault. A successful response with no such
    // collection falls through to the elvis and yields COLLECTION_NOT_FOUND_OR_NO_ACCESS.
    val defaultId = when (collectionsResponse) {
      is NetworkResult.Success -> {
        collectionsResponse.data.allCollections.firstOrNull { it.isDefault }?.id
      }
      is NetworkResult.Error -> {
        val error = when (collectionsResponse.error) {
          GetListingCollectionsError.UNKNOWN_SERVER_ERROR -> SaveToDefaultAndGetCollectionsError.UNKNOWN_SERVER_ERROR
          GetListingCollectionsError.LOGIN_REQUIRED -> SaveToDefaultAndGetCollectionsError.LOGIN_REQUIRED
        }
        return NetworkResult.Error(error = error)
      }
    } ?: return NetworkResult.Error(error = SaveToDefaultAndGetCollectionsError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)

    val addListingToCollectionResponse = service.addListingToCollections(
      listingId = parameters.listingId,
      collectionIds = setOf(defaultId),
    )
    when (addListingToCollectionResponse) {
      is NetworkResult.Success -> Unit
      is NetworkResult.Error -> {
        val error = when (addListingToCollectionResponse.error) {
          AddListingToCollectionError.UNKNOWN_SERVER_ERROR -> SaveToDefaultAndGetCollectionsError.UNKNOWN_SERVER_ERROR
          AddListingToCollectionError.LOGIN_REQUIRED -> SaveToDefaultAndGetCollectionsError.LOGIN_REQUIRED
          AddListingToCollectionError.NOT_FOUND_OR_NO_ACCESS -> SaveToDefaultAndGetCollectionsError.COLLECTION_NOT_FOUND_OR_NO_ACCESS
          // INVALID_ARGUMENTS has no counterpart of its own and is reported as an unknown server
          // error.
          AddListingToCollectionError.INVALID_ARGUMENTS -> SaveToDefaultAndGetCollectionsError.UNKNOWN_SERVER_ERROR
        }
        return NetworkResult.Error(error = error)
      }
    }
    // Runs before the refetch, so it has already fired even if the refetch below fails.
    onNetworkSuccess()

    // Fetched again because the first response was taken before the add, so its saved ids would
    // not include the default.
    val fetchCollectionsResponse = service.getListingCollectionsForSavingListing(
      listingId = parameters.listingId,
    )
    return when (fetchCollectionsResponse) {
      is NetworkResult.Success -> NetworkResult.Success(data = fetchCollectionsResponse.data)
      is NetworkResult.Error -> {
        val error = when (fetchCollectionsResponse.error) {
          GetListingCollectionsError.UNKNOWN_SERVER_ERROR -> SaveToDefaultAndGetCollectionsError.UNKNOWN_SERVER_ERROR
          GetListingCollectionsError.LOGIN_REQUIRED -> SaveToDefaultAndGetCollectionsError.LOGIN_REQUIRED
        }
        NetworkResult.Error(error = error)
      }
    }
  }

  override suspend fun onRemoteError(
    error: SaveToDefaultAndGetCollectionsError,
    parameters: Parameters,
  ) {
    when (error) {
      // Only this error drops both caches; the default collection may be gone or inaccessible, so
      // cached previews and saved ids can't be trusted.
      SaveToDefaultAndGetCollectionsError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> {
        savedListingsCache.clearCache()
        collectionsCache.clearCache()
      }
      SaveToDefaultAndGetCollectionsError.LOGIN_REQUIRED,
      SaveToDefaultAndGetCollectionsError.UNKNOWN_SERVER_ERROR -> Unit
    }
  }

  override suspend fun optimisticallyUpdateLocalData(parameters: Parameters): (suspend () -> Unit)? {
    // Without a cached default there is nothing to add, so no local change is made and no undo
    // lambda is returned.
    val defaultId = collectionsCache
      .getListingCollectionPreviews()
      .first()
      ?.firstOrNull { it.isDefault }
      ?.id
      ?: return null

    savedListingsCache.addListingToCollections(
      listingId = parameters.listingId,
      collectionIds = setOf(defaultId),
    )
    // Rollback: removes the listing from the default collection again
    return {
      // Uses the defaultId captured before the change, not whatever the cache holds when the
      // lambda runs.
      savedListingsCache.removeListingFromCollections(
        listingId = parameters.listingId,
        collectionIds = setOf(defaultId),
      )
    }
  }

  override suspend fun saveRemoteData(
    remoteData: GraphListingCollectionsForListing,
    parameters: Parameters,
  ) {
    // Previews are written first, then the listing's saved ids, both taken from the same response.
    val previews = remoteData.allCollections.map { it.toListingCollectionPreview() }
    collectionsCache.updateOrPut(previews)
    savedListingsCache.updateOrPut(parameters.listingId, remoteData.savedCollectionIds)
  }
}
