/*
 * Navigation route carrying a listing id, serialized by kotlinx.serialization under its fixed
 * SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.listingdetails.listing.navigation.SoldListingDetailRoute")
data class SoldListingDetailRoute(val id: String)
