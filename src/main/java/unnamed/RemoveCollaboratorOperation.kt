/*
 * Fills the hooks of NetworkBoundOperation for removing a collaborator from a listing collection.
 * These hooks cover an optional optimistic removal from the cache, the service call, saving the
 * returned collaborators to the cache, reading them back as the result, and mapping remote errors
 * to cache changes.
 */
package unnamed

import se.torlenor.android.collections.data.repository.RemoveCollectionCollaboratorError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.CollectionCollaborator
import se.torlenor.android.domain.models.converters.getCollaborators

class RemoveCollaboratorOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache
) : NetworkBoundOperation<
        List<CollectionCollaborator>,
        CollaboratorsFragment,
        RemoveCollectionCollaboratorError,
        RemoveCollaboratorFromCollectionParameters>() {

    override suspend fun saveRemoteData(
        remoteData: CollaboratorsFragment,
        parameters: RemoveCollaboratorFromCollectionParameters
    ): Unit {
        // The server's collaborator list replaces the cached list for that collection id.
        collectionsCache.updateCollaborators(
            collectionId = parameters.collectionId,
            collaborators = remoteData.getCollaborators()
        )
        return Unit
    }

    override suspend fun fetchFromLocal(parameters: RemoveCollaboratorFromCollectionParameters): List<CollectionCollaborator>? {
        // This is null when the collection is not cached, and getSuccessResult turns that null
        // into an error.
        return collectionsCache.getListingCollection(parameters.collectionId)?.collaborators
    }

    override suspend fun fetchFromRemote(parameters: RemoveCollaboratorFromCollectionParameters): NetworkResult<CollaboratorsFragment, RemoveCollectionCollaboratorError> {
        return service.removeListingCollectionCollaborator(parameters.collectionId, parameters.collaboratorId)
    }

    override suspend fun optimisticallyUpdateLocalData(parameters: RemoveCollaboratorFromCollectionParameters): (suspend () -> Unit)? {
        // Only deletable collections get the optimistic removal. The returned suspend function
        // comes straight from the cache, and null means no optimistic change was made.
        if (parameters.cachedCollection.isDeletable) {
            return collectionsCache.removeCollaboratorFromCollection(parameters.collectionId, parameters.collaboratorId)
        }
        return null
    }

     override suspend fun onRemoteError(
         error: RemoveCollectionCollaboratorError,
         parameters: RemoveCollaboratorFromCollectionParameters
    ): Unit {
        when (error) {
            // When the collection is not found or access is denied, the whole collection is
            // removed from the cache, not just the collaborator.
            RemoveCollectionCollaboratorError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> {
                collectionsCache.removeCollection(parameters.collectionId)
            }
            RemoveCollectionCollaboratorError.LOGIN_REQUIRED,
            RemoveCollectionCollaboratorError.OPERATION_NOT_AUTHORIZED,
            RemoveCollectionCollaboratorError.UNKNOWN_SERVER_ERROR -> {
                // No special action is needed
            }
        }
        return Unit
    }

    override suspend fun getSuccessResult(localData: List<CollectionCollaborator>?): LegacyResult<List<CollectionCollaborator>, RemoveCollectionCollaboratorError> {
        if (localData != null) {
            return LegacyResult.LegacySuccess(localData)
        }

        // A null local list, for example after the collection above was dropped from the cache, is
        // reported as COLLECTION_NOT_FOUND_OR_NO_ACCESS with no data.
        return LegacyResult.LegacyError(
            null,
            RemoveCollectionCollaboratorError.COLLECTION_NOT_FOUND_OR_NO_ACCESS
        )
    }
}
