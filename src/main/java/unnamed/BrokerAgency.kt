package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the broker agency screen; id fills the {id} of its deep link.
 */
@Serializable
data class BrokerAgency(
    val id: String,
    val fromSoldByUs: Boolean = false,
)
