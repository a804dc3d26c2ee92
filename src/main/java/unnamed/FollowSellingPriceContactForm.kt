/*
 * A payload serialized with kotlinx.serialization under a fixed serial name, carrying only a
 * listing id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.contactform.api.FollowSellingPriceContactForm")
data class FollowSellingPriceContactForm(
    val listingId: String
)
