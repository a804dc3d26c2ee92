package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the broker search tab.
 */
@Serializable
data object BrokerSearchRoute
