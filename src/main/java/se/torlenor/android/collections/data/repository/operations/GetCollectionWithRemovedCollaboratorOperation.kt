/*
 * Removes a collaborator from a collection through the service, which answers with a
 * GraphListingCollection, and keeps collectionsCache in step with it. The local value is the
 * collection's cached collaborator list. The remote collection is stored both as a full collection
 * and as a preview, so the stored collaborators are the ones in the response. A null local list
 * becomes COLLECTION_NOT_FOUND_OR_NO_ACCESS, and the same server error evicts the collection from
 * the cache. No optimistic update is made.
 */
package se.torlenor.android.collections.data.repository.operations

import se.torlenor.android.collections.data.repository.RemoveCollectionCollaboratorError
import se.torlenor.android.core.data.NetworkBoundOperation
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.domain.models.CollectionCollaborator
import se.torlenor.android.domain.models.converters.toListingCollection
import se.torlenor.android.domain.models.converters.toListingCollectionPreview
import unnamed.GraphListingCollection
import unnamed.ListingCollectionService
import unnamed.ListingCollectionCache
import unnamed.RemoveCollaboratorParameters

internal class GetCollectionWithRemovedCollaboratorOperation(
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache,
) : NetworkBoundOperation<List<CollectionCollaborator>, GraphListingCollection, RemoveCollectionCollaboratorError, RemoveCollaboratorParameters>() {

    /**
     * Null when the collection is not cached or when its collaborators are null.
     */
    override suspend fun fetchFromLocal(parameters: RemoveCollaboratorParameters): List<CollectionCollaborator>? =
        collectionsCache.getListingCollection(parameters.collectionId)?.collaborators

    /**
     * Only collectionId and collaboratorId are sent, and the response is the collection itself.
     */
    override suspend fun fetchFromRemote(parameters: RemoveCollaboratorParameters) =
        service.getCollectionWithRemovedCollaborator(parameters.collectionId, parameters.collaboratorId)

    /**
     * An empty collaborator list is not null, so it is still a success; only null gives the error.
     */
    override suspend fun getSuccessResult(localData: List<CollectionCollaborator>?): LegacyResult<List<CollectionCollaborator>, RemoveCollectionCollaboratorError> =
        localData?.let { LegacyResult.LegacySuccess(localData) } ?: LegacyResult.LegacyError(null, RemoveCollectionCollaboratorError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)

    override suspend fun onRemoteError(
        error: RemoveCollectionCollaboratorError,
        parameters: RemoveCollaboratorParameters,
    ) {
        when (error) {
            // Evicts the cached collection; every other error keeps it.
            RemoveCollectionCollaboratorError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> collectionsCache.removeCollection(parameters.collectionId)
            RemoveCollectionCollaboratorError.LOGIN_REQUIRED -> { /* IGNORE */
            }
            RemoveCollectionCollaboratorError.UNKNOWN_SERVER_ERROR -> { /* IGNORE */
            }
            RemoveCollectionCollaboratorError.OPERATION_NOT_AUTHORIZED -> { /* IGNORE */
            }
        }
    }

    override suspend fun saveRemoteData(
        remoteData: GraphListingCollection,
        parameters: RemoveCollaboratorParameters,
    ) {
        // Both forms are converted from the same response, so the full collection and its preview
        // agree; parameters is not used here, and only remoteData is passed.
        collectionsCache.updateOrPut(
            remoteData.toListingCollection(),
            remoteData.toListingCollectionPreview()
        )
    }

    /**
     * Null means that nothing is changed locally in advance and there is nothing to roll back.
     */
    override suspend fun optimisticallyUpdateLocalData(parameters: RemoveCollaboratorParameters): (suspend () -> Unit)? = null
}
