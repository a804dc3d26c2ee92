/*
 * Serializable data holding coordinates, an optional housing form and address, a property id and
 * listing page JSON text.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.listingdetails.map.PropertyDetailsMapRoute")
data class PropertyDetailsMapRoute(
    val latitude: Double,
    val longitude: Double,
    val housingForm: String?,
    val address: String?,
    val propertyId: String,
    val listingPageJsonString: String
)
