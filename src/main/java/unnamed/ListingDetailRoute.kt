package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Route to Listing Detail
 */
@Serializable
@SerialName("se.torlenor.android.listingdetails.listing.navigation.ListingDetailRoute")
data class ListingDetailRoute(
    val listingId: String,
    val shouldOpenContactBroker: Boolean = false,
    val showingsModalOpenId: String? = null,
)
