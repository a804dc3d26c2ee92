/*
 * Serializable pair of a listing id and a JSON string for its listing page, stored under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.brf.api.BrfDetails")
data class BrfDetails(val listingId: String, val listingPageJsonString: String)
