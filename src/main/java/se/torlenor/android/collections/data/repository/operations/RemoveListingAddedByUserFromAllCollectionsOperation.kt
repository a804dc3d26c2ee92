/*
 * Removes a listing from every collection the current user added it to, working against the
 * service and two caches. The caches are changed optimistically first, and a closure that undoes
 * those changes is returned to the base operation. The remote reply overwrites both caches, and
 * the success result comes from the saved-listings cache's ids.
 */
package se.torlenor.android.collections.data.repository.operations

import se.torlenor.android.collections.data.repository.RemoveListingFromCollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import unnamed.ListingCollectionService
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionsCache

class RemoveListingAddedByUserFromAllCollectionsOperation(
  private val service: ListingCollectionService,
  private val savedListingsCache: ListingCollectionsCache,
  private val collectionsCache: ListingCollectionCache
) : NetworkBoundOperation<List<String>, // Local
    List<String>, // Remote
    RemoveListingFromCollectionError, // Remote Error
    RemoveListingAddedByUserFromAllCollectionsOperation.Parameters>() {

  data class Parameters(val listingId: String)

  /**
   * Returns null when the saved-listings cache has no entry for the listing, which
   * getSuccessResult turns into NOT_FOUND_OR_NO_ACCESS.
   */
  override suspend fun fetchFromLocal(parameters: Parameters): List<String>? = savedListingsCache.getListingCollectionIds(parameters.listingId)?.toList()

  override suspend fun fetchFromRemote(parameters: Parameters): NetworkResult<List<String>, RemoveListingFromCollectionError> =
      service.removeListingAddedByCurrentUserFromCollections(parameters.listingId)

  override suspend fun getSuccessResult(localData: List<String>?): LegacyResult<List<String>, RemoveListingFromCollectionError> =
      if (localData != null) {
        LegacyResult.LegacySuccess(localData)
      } else {
        LegacyResult.LegacyError(null, RemoveListingFromCollectionError.NOT_FOUND_OR_NO_ACCESS)
      }

  override suspend fun onRemoteError(
      error: RemoveListingFromCollectionError,
      parameters: Parameters
  ) {
    // Each error value is listed, and each does nothing, so a remote error leaves the caches as
    // this method found them.
    when (error) {
      RemoveListingFromCollectionError.LOGIN_REQUIRED,
      RemoveListingFromCollectionError.NOT_FOUND_OR_NO_ACCESS,
      RemoveListingFromCollectionError.INVALID_ARGUMENTS,
      RemoveListingFromCollectionError.UNKNOWN_SERVER_ERROR -> Unit
    }
  }

  override suspend fun optimisticallyUpdateLocalData(parameters: Parameters): (suspend () -> Unit)? {
    val listingId = parameters.listingId
    // The ids are read before anything is removed, so the same list drives the removal and the
    // undo.
    val collectionIds = collectionsCache.getCollectionsWhereListingWasAddedByCurrentUser(listingId)
    savedListingsCache.removeListingFromCollections(listingId, collectionIds)

    // The collections cache hands back its own undo action, which the returned closure calls after
    // re-adding the saved-listings entries.
    val rollback = collectionsCache.removeListing(listingId, collectionIds)

    // Undo: restore the saved-listings entries, then roll back the collections cache
    return {
      savedListingsCache.addListingToCollections(listingId, collectionIds)
      rollback()
    }
  }

  override suspend fun saveRemoteData(
      remoteData: List<String>,
      parameters: Parameters
  ) {
    val listingId = parameters.listingId
    // The remote list becomes a set, so duplicate ids collapse: ["a","a","b"] is stored as
    // {"a","b"} in both caches.
    savedListingsCache.updateOrPut(listingId, remoteData.toSet())
    collectionsCache.updateOrPut(listingId, remoteData.toSet())
  }
}
