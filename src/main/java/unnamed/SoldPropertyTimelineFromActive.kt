package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the sale timeline opened from an active listing.
 */
@Serializable
data class SoldPropertyTimelineFromActive(
    val listingId: String,
)
