/*
 * Serializable listing reference: a required id and two optional fields that take their defaults
 * when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.listingdetails.api.Listing")
data class Listing2(
    val id: String,
    val shouldOpenContactBroker: Boolean = false,
    val showingsModalOpenId: String? = null,
) {
    override fun toString(): String {
        return "Listing(id=$id, shouldOpenContactBroker=$shouldOpenContactBroker, showingsModalOpenId=$showingsModalOpenId)"
    }
}
