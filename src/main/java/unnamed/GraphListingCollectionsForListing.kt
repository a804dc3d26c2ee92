/*
 * Groups a set of saved collection IDs with the list of all collection previews.
 */
package unnamed

data class GraphListingCollectionsForListing(
    val savedCollectionIds: Set<String>,
    val allCollections: List<ListingCollectionPreviewFragment>
)
