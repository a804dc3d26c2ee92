/*
 * Describes a serializable navigation destination for an agency's listings, built from analytics
 * broker data by converting the list type into the route's own Type enum.
 */
package se.torlenor.android.broker.agency.ui.navigation

import kotlinx.serialization.Serializable
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.common.analytics.ga4.model.BrokerData

@Serializable
data class BrokerAgencyListingsRoute(val agencyId: String, val agencyName: String?, val type: Type) {

    enum class Type {
        SOLD,
        UPCOMING,
        FOR_SALE
    }

    companion object {
        /**
         * Throws NullPointerException when brokerData.agencyId is null; agencyName may stay null.
         */
        fun fromBrokerData(brokerData: BrokerData, type: BrokerListType): BrokerAgencyListingsRoute {
            return BrokerAgencyListingsRoute(
                agencyId = brokerData.agencyId!!,
                agencyName = brokerData.agencyName,
                type = when (type) {
                    // The when has no else branch, so a new BrokerListType value stops compilation
                    // until it is mapped here.
                    BrokerListType.FOR_SALE -> Type.FOR_SALE
                    BrokerListType.UPCOMING -> Type.UPCOMING
                    BrokerListType.SOLD -> Type.SOLD
                }
            )
        }
    }

}
