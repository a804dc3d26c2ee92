package unnamed

import se.torlenor.android.domain.models.ListingCollectionPreview

/**
 * What the save-to-collection sheet shows for one listing: the ids of the collections it is saved
 * to, and the previews of all the user's collections.
 */
data class ListingCollectionsForSaving(
    val savedToCollectionIds: Set<String>,
    val listingCollectionPreviews: List<ListingCollectionPreview>,
)
