/*
 * Models the create-collection flow: awaiting input, in progress, success carrying the new
 * collection, or an error whose cause may be null.
 */
package se.torlenor.android.collections.createcollection

import se.torlenor.android.collections.data.repository.CreateListingCollectionError
import se.torlenor.android.domain.models.ListingCollection

sealed interface CreateCollectionState {
    data object AwaitingInput : CreateCollectionState
    data object InProgress : CreateCollectionState
    data class Success(val collection: ListingCollection) : CreateCollectionState
    data class Error(val error: CreateListingCollectionError?) : CreateCollectionState
}
