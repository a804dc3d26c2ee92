/*
 * Serializable value carrying one broker agency id, encoded under a fixed serial name rather than
 * its class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.broker.agency.ui.brokeragency.BrokerListRoute")
data class BrokerListRoute(
    val brokerAgencyId: String,
)
