/*
 * Sealed set of broker-contact targets, where each variant carries the ids of what is contacted
 * plus its tracking parameters. Because the interface is sealed, a when over it can cover all four
 * variants without an else branch. Each variant is @Serializable for kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters.ListingBrokerContactTrackingParameters
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters.SoldListingBrokerContactTrackingParameters

sealed interface BrokerContactOptions {
    /**
     * Three variants narrow this to a matching subtype; the broker-profile variant keeps the
     * general type.
     */
    val trackingParameters: BrokerContactTrackingParameters

    @Serializable
    data class ListingBrokerContactOptions(
        val listingId: String,
        override val trackingParameters: ListingBrokerContactTrackingParameters,
    ) : BrokerContactOptions

    @Serializable
    data class SoldListingBrokerContactOptions(
        val soldListingId: String,
        override val trackingParameters: SoldListingBrokerContactTrackingParameters,
    ) : BrokerContactOptions

    @Serializable
    data class BrokerProfileContactOptions(
        val brokerId: String,
        override val trackingParameters: BrokerContactTrackingParameters,
    ) : BrokerContactOptions

    /**
     * The only variant that carries two ids, a broker and a home.
     */
    @Serializable
    data class RecommendedBrokerContactOptions(
        val brokerId: String,
        val homeId: String,
        override val trackingParameters: RecommendedBrokerContactTrackingParameters,
    ) : BrokerContactOptions
}
