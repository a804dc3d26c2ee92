/*
 * Models the broker profile analytics page, which always reports the broker profile screen and
 * carries optional broker data.
 */
package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Serializable
data class BrokerProfilePage(
    override val brokerData: BrokerData?,
) : BrokerClickPage(), BrokerProfileAware, BrokerDataProvider {
    override val screen: AnalyticsScreen = AnalyticsScreen.BROKER_PROFILE

    companion object {
        val defaultPage =
            BrokerProfilePage(BrokerData(null, "17607", false, "Example Realty Town"))

        /**
         * Returns the shared defaultPage instance instead of building a new one.
         */
        fun getDefault() = defaultPage
    }
}
