/*
 * Describes, as a serializable sealed hierarchy, the analytics data attached to a broker contact,
 * with one case for each place the contact can start from.
 */
package se.torlenor.android.common.analytics.model

import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage

@Serializable
sealed interface BrokerContactTrackingParameters {

    /**
     * Origin and page are both listing-specific subtypes, so a listing contact cannot carry a
     * sold-listing origin or page.
     */
    @Serializable
    data class ListingBrokerContactTrackingParameters(
        val origin: BrokerContactOrigin.ListingBrokerContactOrigin,
        val page: ListingOrSoldPage.ListingPage,
    ) : BrokerContactTrackingParameters

    @Serializable
    data class SoldListingBrokerContactTrackingParameters(
        val origin: BrokerContactOrigin.SoldListingBrokerContactOrigin,
        val page: ListingOrSoldPage.SoldListingPage,
    ) : BrokerContactTrackingParameters

    /**
     * Has no origin; the broker, its card position and the partner flag identify the contact
     * instead.
     */
    @Serializable
    data class RecommendedBrokerContactTrackingParameters(
        val page: MyHomeRecommendedBrokersPage,
        val broker: BrokerData,
        val brokerCardIndex: Int,
        val isHqPartner: Boolean,
    ) : BrokerContactTrackingParameters
}
