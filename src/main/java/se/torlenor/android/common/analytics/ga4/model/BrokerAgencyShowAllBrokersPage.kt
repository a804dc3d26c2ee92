/*
 * Describes the page that lists all of an agency's brokers as a serializable analytics page. It
 * always reports BROKER_AGENCY_SHOW_ALL_BROKERS and, unlike BrokerAgencyPage, accepts null broker
 * data.
 */
package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable

import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Serializable
data class BrokerAgencyShowAllBrokersPage(
    override val brokerData: BrokerData?,
) : BrokerClickPage(), BrokerDataProvider {

    override val screen: AnalyticsScreen = AnalyticsScreen.BROKER_AGENCY_SHOW_ALL_BROKERS

    companion object {
        /**
         * Ready-made instance with sample broker data supplied.
         */
        val DEFAULT = BrokerAgencyShowAllBrokersPage(
            brokerData = BrokerData(null, "17607", false, "Example Realty Town"),
        )
    }
}
