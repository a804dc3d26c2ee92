/*
 * Bundles a cached collection with the collection id and the collaborator id to remove.
 */
package unnamed

import se.torlenor.android.domain.models.ListingCollection

data class RemoveCollaboratorFromCollectionParameters(
    val cachedCollection: ListingCollection,
    val collectionId: String,
    val collaboratorId: String
)
