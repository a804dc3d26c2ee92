package unnamed

import se.torlenor.android.domain.imageloading.Image

/**
 * One hit of the explore hub's top list: the listing, the hit's title and description, its first
 * image, and the broker agency and package reported when the hit is clicked.
 */
data class ListScope(
    val listingId: String,
    val vertical: String,
    val subtitle: String,
    val preview: Image,
    val listingCategory: String?,
    val salesState: String?,
)
