/*
 * Serializable navigation target for off-market details. The normalized address is required, and
 * the floor details are optional and null by default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.offmarketdetails.api.OffMarketDetailsDestination")
data class OffMarketDetailsDestination(
    val normalizedAddress: String,
    val knownFloor: Int? = null,
    val knownTotalFloors: Int? = null,
)
