/*
 * Holds a title and its description text; not a data class, so equality is by identity.
 */
package unnamed

class ListingTitles(
    val titleDescription: String,
    val title: String,
)
