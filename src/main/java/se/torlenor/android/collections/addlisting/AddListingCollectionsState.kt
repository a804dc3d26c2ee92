/*
 * Models the add-to-collections screen state: loading, loaded collection previews with the set of
 * collection ids the listing is saved to, or a save-and-fetch error.
 */
package se.torlenor.android.collections.addlisting

import se.torlenor.android.collections.data.repository.SaveToDefaultAndGetCollectionsError
import se.torlenor.android.domain.models.ListingCollectionPreview

sealed interface AddListingCollectionsState {
    data object Loading : AddListingCollectionsState

    data class Loaded(
        val listingCollectionPreviews: List<ListingCollectionPreview>,
        val savedToCollectionIds: Set<String>,
    ) : AddListingCollectionsState

    data class Error(
        val error: SaveToDefaultAndGetCollectionsError,
    ) : AddListingCollectionsState
}
