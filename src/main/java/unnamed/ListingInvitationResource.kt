/*
 * Connects listing-collection invitation lookup, keyed by an invitation code, to
 * NetworkBoundResource. Local reads come from the cache as a flow, and remote reads call the
 * service. Successful remote data is converted to the domain model and written to the cache. A
 * remote error either evicts the cached invitation for that code or is ignored, depending on its
 * kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.collections.data.repository.GetListingCollectionInvitationError
import se.torlenor.android.core.data.NetworkBoundResource
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollectionInvitation
import se.torlenor.android.domain.models.converters.toListingCollectionInvitation

internal class ListingInvitationResource(
  private val service: ListingCollectionService,
  private val collectionsCache: ListingCollectionCache,
) : NetworkBoundResource<ListingCollectionInvitation, ListingCollectionInvitationFragment, GetListingCollectionInvitationError, ListingInvitationResource.Parameters>() {

  data class Parameters(val code: String)

  override fun fetchFromLocal(parameters: Parameters): Flow<ListingCollectionInvitation?> {
    return collectionsCache.getListingCollectionInvitation(parameters.code)
  }

  override suspend fun fetchFromRemote(
    parameters: Parameters
  ): NetworkResult<ListingCollectionInvitationFragment, GetListingCollectionInvitationError> {
    return service.getListingCollectionInvitation(parameters.code)
  }

  override suspend fun onRemoteError(
    error: GetListingCollectionInvitationError,
    parameters: Parameters
  ) {
    // Because the when branches over the enum's constants, adding an error constant requires a
    // matching branch here.
    when(error) {
      // A not-found-or-no-access answer removes the invitation for this code, so the cache no
      // longer holds one the server denies.
      GetListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS -> {
        collectionsCache.removeInvitation(parameters.code)
      }
      // A server error leaves the cache untouched, so any previously cached invitation remains
      // readable through fetchFromLocal.
      GetListingCollectionInvitationError.UNKNOWN_SERVER_ERROR -> {
        // No-op
      }
    }
  }

  override suspend fun saveRemoteData(remoteData: ListingCollectionInvitationFragment, parameters: Parameters) {
    // The fragment is converted before caching, so the cache stores the same type fetchFromLocal
    // emits.
    collectionsCache.updateOrPut(remoteData.toListingCollectionInvitation())
  }
}
