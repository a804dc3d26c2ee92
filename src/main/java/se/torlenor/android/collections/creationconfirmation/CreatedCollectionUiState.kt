/*
 * The three states of the created-collection screen: loading, a loaded collection, or a failure
 * carrying the repository's GetListingCollectionError.
 */
package se.torlenor.android.collections.creationconfirmation

import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.domain.models.ListingCollection

sealed interface CreatedCollectionUiState {
    data class Loaded(val collection: ListingCollection) : CreatedCollectionUiState
    data class Error(val error: GetListingCollectionError) : CreatedCollectionUiState
    data object Loading : CreatedCollectionUiState
}
