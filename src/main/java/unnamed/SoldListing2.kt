/*
 * Serializable holder for a sold listing's id under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.listingdetails.api.SoldListing")
data class SoldListing2(
    val id: String
)
