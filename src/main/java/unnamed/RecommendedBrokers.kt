package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * Brokers recommended for a followed home, in response order, and the location to search for more.
 */
data class RecommendedBrokers(
    val brokers: ImmutableList<RecommendedBroker>,
    val findMoreBrokersLocation: DisplayPrice,
)
