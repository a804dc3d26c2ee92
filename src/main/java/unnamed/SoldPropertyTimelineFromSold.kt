/*
 * Serializable value carrying a sold listing id. It is encoded under an explicit serial name, so
 * the serialized type label does not follow the Kotlin class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.soldpropertytimeline.api.SoldPropertyTimelineFromSold")
data class SoldPropertyTimelineFromSold(val soldListingId: String)
