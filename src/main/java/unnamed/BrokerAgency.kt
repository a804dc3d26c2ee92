/*
 * Serializable reference to a broker agency: its id and a fromSoldByUs flag, which decodes as
 * false when the input omits it.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.featurebroker.api.BrokerAgency")
internal data class BrokerAgency(
    val id: String,
    val fromSoldByUs: Boolean = false
) {
    override fun toString() = "BrokerAgency(id=$id, fromSoldByUs=$fromSoldByUs)"
}
