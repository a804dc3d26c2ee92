/*
 * Describes a broker agency page as a serializable analytics page. It always reports
 * BROKER_AGENCY, requires non-null broker data and also carries BrokerAgencyPageMarker.
 */
package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable

import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Serializable
data class BrokerAgencyPage(
    override val brokerData: BrokerData,
) : BrokerClickPage(), BrokerAgencyPageMarker, BrokerDataProvider {

    override val screen: AnalyticsScreen = AnalyticsScreen.BROKER_AGENCY

    companion object {
        /**
         * Ready-made instance built from sample broker data.
         */
        val DEFAULT :BrokerAgencyPage = BrokerAgencyPage(
            BrokerData(null, "17607", false, "Example Realty Town")
        )
    }
}
