/*
 * Groups a collection id and a name into one immutable value with generated equality and copy.
 */
package unnamed

data class UpdateListingCollectionNameParameters(
    val collectionId: String,
    val name: String,
)
