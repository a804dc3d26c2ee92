package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the broker profile; brokerId also fills the {brokerId} of its deep links.
 */
@Serializable
data class BrokerDestination(
    val brokerId: String,
    val fromMap: Boolean = false,
)
