/*
 * Display row for a recent search, with a saved flag and an optional saved id.
 */
package unnamed

data class RecentSearchDisplayItem(
    val search: ListingSearch,
    val title: String,
    val subtitle: String,
    val isSaved: Boolean,
    val savedSearchId: String?,
)
