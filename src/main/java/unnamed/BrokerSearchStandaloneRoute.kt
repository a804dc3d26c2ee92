/*
 * Serializable route carrying a list of location ids, stored under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.featurebroker.api.BrokerSearchStandaloneRoute")
data class BrokerSearchStandaloneRoute(val locationIds: List<String>)
